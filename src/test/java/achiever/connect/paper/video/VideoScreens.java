package achiever.connect.paper.video;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.HomeActivityTest;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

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
        Screens.endSession(mobile);
    }

    /** Signs a student of the class in (with the free trial) and opens home once the dashboard has loaded. */
    static HomeActivity home(int classId) throws Exception {
        mobile = Screens.signIn(classId, true);
        return HomeActivityTest.home();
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

}
