package achiever.connect.paper.video;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of the video lesson tests: the signed-in home screen and a list's rows. */
final class VideoScreens {
    private VideoScreens() {
    }

    /** Signs a student of the class in (with the free trial) and opens home once the dashboard has loaded. */
    static HomeActivity home(int classId) throws Exception {
        Screens.signIn(classId, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> ((TextView) home.findViewById(R.id.topicname)).getText().length() > 0);
        return home;
    }

    /** From a signed-in home, the video tab's subject at the position, opened in VideoLibrary. */
    static VideoLibrary library(int classId, int subject) throws Exception {
        HomeActivity home = home(classId);
        home.findViewById(R.id.tab1id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        row(list(subjects, R.id.subjectadap), subject).findViewById(R.id.subjectll).performClick();
        VideoLibrary library = Screens.open(subjects, VideoLibrary.class);
        Screens.waitFor(() -> list(library, R.id.videolibcontainer).getAdapter() != null
                || library.findViewById(R.id.notfoundtxt).getVisibility() == View.VISIBLE);
        return library;
    }

    /** Runs the main looper's tasks due in the next millis (the screens' delayed posts). */
    static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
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

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static RecyclerView list(android.app.Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
