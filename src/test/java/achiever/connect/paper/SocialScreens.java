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

    /** Spoils the stored session key, as when the account signed in elsewhere. */
    public static void spoilSession() {
        new Preferencehelper(RuntimeEnvironment.getApplication()).setPrefsAuthkey("stale");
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
