package achiever.connect.paper;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the paper, notes and choose-your-grade tests: the subject grid and list rows. */
public final class PaperScreens {
    private PaperScreens() {
    }

    /** Opens SubjectActivity as Home's tab does (its "type" extra) and waits for the subject grid. */
    public static SubjectActivity subjects(String type) {
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView grid = subjects.findViewById(R.id.subjectadap);
        Screens.waitFor(() -> grid.getAdapter() != null);
        return subjects;
    }

    /** Taps the subject in the grid and starts the screen it opens. */
    public static <T extends Activity> T tap(SubjectActivity subjects, String subjectName, Class<T> screen) {
        row(subjects.findViewById(R.id.subjectadap), subjectName).findViewById(R.id.subjectll).performClick();
        return Screens.open(subjects, screen);
    }

    /** The two steps at once: the section's subject grid, then the subject's screen. */
    public static <T extends Activity> T openSubject(String type, String subjectName, Class<T> screen) {
        return tap(subjects(type), subjectName, screen);
    }

    /** The row that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (Screens.shows(row, text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of a list's rows in the TextView with the id, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) Screens.row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

}
