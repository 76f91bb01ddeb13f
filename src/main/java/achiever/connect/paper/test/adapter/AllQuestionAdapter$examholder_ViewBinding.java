/*
 * Looks up the question-number circle and the status label inside one all-questions item view, and
 * nulls both on unbind.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllQuestionAdapter$examholder_ViewBinding implements Unbinder {
  private AllQuestionAdapter.examholder target;

  @UiThread
  public AllQuestionAdapter$examholder_ViewBinding(AllQuestionAdapter.examholder target,
      View source) {
    this.target = target;

    // Optional lookup: a missing id leaves the field null, and the holder's typeface calls that
    // follow binding would then throw NullPointerException.
    target.questionno = Utils
        .findOptionalViewAsType(source, R.id.question_no, "field 'questionno'", TextView.class);
    target.questiontype = Utils
        .findOptionalViewAsType(source, R.id.questiontype, "field 'questiontype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllQuestionAdapter.examholder target = this.target;
    // unbind may run once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionno = null;
    target.questiontype = null;
  }
}
