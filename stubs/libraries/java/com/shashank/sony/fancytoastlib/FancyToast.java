// Stand-in for the FancyToast library, which no reachable registry serves: shows a plain Toast.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public final class FancyToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    // Toast types. The stand-in shows every type the same way.
    public static final int SUCCESS = 1;
    public static final int ERROR = 4;

    private FancyToast() {
    }

    /**
     * Returns a plain Toast with the message. A duration of LENGTH_LONG (1) gives a long toast,
     * any other value a short one. A null message (callers pass Throwable.getMessage()) shows an
     * empty toast. The type and icon flag do not change how it looks.
     */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        int length = duration == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        return Toast.makeText(context, message == null ? "" : message, length);
    }
}
