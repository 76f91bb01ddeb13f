// Stand-in for the SuperGradientTextView library, which no reachable registry serves: a plain
// TextView with no gradient, usable in XML layouts.
package com.veeyaar.supergradienttextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
