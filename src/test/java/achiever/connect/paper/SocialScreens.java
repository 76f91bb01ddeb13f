package achiever.connect.paper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.Helper.Preferencehelper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of the social screens' tests: the rows a list shows, and calls in the stored session. */
public final class SocialScreens {
    private SocialScreens() {
    }

    /** Lays the list out (as a drawn screen does) and returns row i's view. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of a TextView of the view. */
    public static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether some TextView in the window (a snackbar too) shows exactly this text. */
    public static boolean shows(android.app.Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Spoils the stored session key, as when the account signed in elsewhere. */
    public static void spoilSession() {
        new Preferencehelper(RuntimeEnvironment.getApplication()).setPrefsAuthkey("stale");
    }

    /** Takes the device off the network (NetworkUtil reads the active network). */
    public static void offline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Idles the main looper a while, for checks that nothing arrives. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A POST to the server with the session the app stored at sign-in. */
    public static JsonObject asStudent(String path, String... fields) throws Exception {
        Preferencehelper p = new Preferencehelper(RuntimeEnvironment.getApplication());
        String[] all = new String[fields.length + 6];
        all[0] = "UserId";
        all[1] = p.getPrefsUserid();
        all[2] = "Authkey";
        all[3] = p.getPrefsAuthKey();
        all[4] = "StudentId";
        all[5] = p.getPrefsStuddentId();
        System.arraycopy(fields, 0, all, 6, fields.length);
        return Screens.post(path, all);
    }
}
