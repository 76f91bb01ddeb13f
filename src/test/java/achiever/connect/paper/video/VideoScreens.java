package achiever.connect.paper.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers of the video lesson tests: the way from home to the video screens, a list's rows, a session ended. */
final class VideoScreens {
    /** The mobile number of the student home() signed in last. */
    static String mobile;

    private VideoScreens() {
    }

    /**
     * Ends the signed-in student's session the way the app's own forgot-password path does
     * (a password reset issues a new key), so the app's next call is refused.
     */
    static void endSession() throws Exception {
        String userId = Screens.post("Loginapi/ForgetPassword", "MobileNumber", mobile).get("UserId").getAsString();
        Screens.post("Loginapi/ForgetOTPVerify", "VerificationCode", Screens.lastCode(mobile), "UserId", userId);
        Screens.post("Loginapi/ResetPassword", "UserId", userId, "Password", "newpass1");
    }

    /** Turns the network off for NetworkUtil's checks. */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Signs a student of the class in (with the free trial) and opens home once the dashboard has loaded. */
    static HomeActivity home(int classId) throws Exception {
        mobile = Screens.signIn(classId, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> ((TextView) home.findViewById(R.id.topicname)).getText().length() > 0);
        return home;
    }

    /** From a signed-in home, the video tab's subject list with the subject at the position tapped. */
    static SubjectActivity tapSubject(int classId, int subject) throws Exception {
        HomeActivity home = home(classId);
        home.findViewById(R.id.tab1id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        row(list(subjects, R.id.subjectadap), subject).findViewById(R.id.subjectll).performClick();
        return subjects;
    }

    /** The video tab's subject at the position, opened in VideoLibrary once its chapters came. */
    static VideoLibrary library(int classId, int subject) throws Exception {
        VideoLibrary library = Screens.open(tapSubject(classId, subject), VideoLibrary.class);
        Screens.waitFor(() -> list(library, R.id.videolibcontainer).getAdapter() != null
                || library.findViewById(R.id.notfoundtxt).getVisibility() == View.VISIBLE);
        return library;
    }

    /** Runs the main looper's tasks due in the next millis (the screens' delayed posts). */
    static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for the list's adapter, lays the list out and returns row i. */
    static View row(RecyclerView list, int i) {
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** Whether a TextView under root shows the text (a Snackbar's message, say). */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
