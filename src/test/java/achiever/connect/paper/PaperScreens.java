package achiever.connect.paper;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import org.robolectric.Robolectric;

/** Helpers of the paper, notes and choose-your-grade tests: the subject grid and list rows. */
public final class PaperScreens {
    private PaperScreens() {
    }

    /** Opens SubjectActivity as Home's tab does ("type" extra), waits for the grid and taps the subject. */
    public static <T extends Activity> T openSubject(String type, String subjectName, Class<T> screen) {
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView grid = subjects.findViewById(R.id.subjectadap);
        Screens.waitFor(() -> grid.getAdapter() != null);
        row(grid, subjectName).findViewById(R.id.subjectll).performClick();
        return Screens.open(subjects, screen);
    }

    /** Scrolls the list to the position as a user would, lays it out and returns that row. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The row that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (shows(row, text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of a list's rows in the TextView with the id, in order. */
    public static java.util.List<String> texts(RecyclerView list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
