package achiever.connect.paper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

/** Helpers for the quiz, solution and mock paper screens: visible screens, list rows, WebView contents. */
public final class QuizScreens {
    private QuizScreens() {
    }

    /** Follows the intent the activity started and shows that screen (visible, so its lists lay out). */
    public static <T extends Activity> T show(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, Screens.started(from, expected)).setup().visible().get();
    }

    /** The row at a position, after a layout pass of the list. */
    public static View row(RecyclerView list, int position) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** The HTML a WebView of the row was last given (the app loads it Base64-encoded). */
    public static String html(View row, int webViewId) {
        WebView web = row.findViewById(webViewId);
        String data = shadowOf(web).getLastLoadData().data;
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** A finger touching the view, as on an option's WebView. */
    public static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The drawable resource an ImageView shows. */
    public static int imageOf(View row, int imageViewId) {
        return shadowOf(((ImageView) row.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }
}
