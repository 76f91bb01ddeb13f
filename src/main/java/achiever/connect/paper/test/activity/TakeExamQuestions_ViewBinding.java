/*
 * Binds the question screen's shimmer placeholder, chronometer, question list, question count,
 * countdown text and all-questions button into TakeExamQuestions fields, and releases them on
 * unbind. Three lookups are required and three optional. A layout lacking the chronometer, the
 * count or the countdown makes construction throw, while the other three fields simply stay null.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class TakeExamQuestions_ViewBinding implements Unbinder {
  private TakeExamQuestions target;

  @UiThread
  public TakeExamQuestions_ViewBinding(TakeExamQuestions target) {
    // The decor view is the root, so the activity's layout must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeExamQuestions_ViewBinding(TakeExamQuestions target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils
        .findOptionalViewAsType(source, R.id.shimmer_ques_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    // Required lookup: it throws IllegalStateException naming this field when
    // R.id.simpleChronometer is absent.
    target.simpleChronometer = Utils
        .findRequiredViewAsType(source, R.id.simpleChronometer, "field 'simpleChronometer'", Chronometer.class);
    target.mquestioncontainer = Utils
        .findOptionalViewAsType(source, R.id.recyler_questionfirst, "field 'mquestioncontainer'", RecyclerView.class);
    target.question_count = Utils
        .findRequiredViewAsType(source, R.id.question_count, "field 'question_count'", TextView.class);
    target.countdown_timer = Utils
        .findRequiredViewAsType(source, R.id.countdown_timer, "field 'countdown_timer'", TextView.class);
    target.allquestion_btn = Utils
        .findOptionalViewAsType(source, R.id.allquestion_btn, "field 'allquestion_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeExamQuestions target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so later calls hit the guard above.
    this.target = null;

    target.shimmerFrameLayout = null;
    target.simpleChronometer = null;
    target.mquestioncontainer = null;
    target.question_count = null;
    target.countdown_timer = null;
    target.allquestion_btn = null;
  }
}
