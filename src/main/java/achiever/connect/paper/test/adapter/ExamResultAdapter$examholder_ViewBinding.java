/*
 * Fills the five text fields of a result row holder from the row view and nulls them on unbind.
 * The three answer-count fields are optional and stay null if their ids are absent. Lookups for
 * subject and submittext are required and throw if those ids are missing from the row layout.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamResultAdapter$examholder_ViewBinding implements Unbinder {
  private ExamResultAdapter.examholder target;

  public ExamResultAdapter$examholder_ViewBinding(ExamResultAdapter.examholder target,
      View source) {
    this.target = target;

    target.correctans = Utils.findOptionalViewAsType(source, R.id.correctans, "field 'correctans'", TextView.class);
    target.notcorrectans = Utils.findOptionalViewAsType(source, R.id.notcorrectans, "field 'notcorrectans'", TextView.class);
    target.notattemptedans = Utils.findOptionalViewAsType(source, R.id.notattemptedans, "field 'notattemptedans'", TextView.class);
    // A required lookup makes a row layout without this id fail at holder creation, not later at
    // bind time.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.submittext = Utils.findRequiredViewAsType(source, R.id.submittext, "field 'submittext'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamResultAdapter.examholder target = this.target;
    // A second unbind throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.correctans = null;
    target.notcorrectans = null;
    target.notattemptedans = null;
    target.subject = null;
    target.submittext = null;
  }
}
