/*
 * Binds the views of one exam-taken list row onto an ExamTakenAdapter.examholder and later clears
 * them. The constructor looks each view up by id inside the row's root view and stores it in the
 * matching holder field. unbind drops all eight references and can run only once per binding.
 */
package achiever.connect.paper.test.assesment.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamTakenAdapter$examholder_ViewBinding implements Unbinder {
  private ExamTakenAdapter.examholder target;

  public ExamTakenAdapter$examholder_ViewBinding(ExamTakenAdapter.examholder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks that id. The required ones for
    // rlnotext, submittext, resultll and imgll throw instead, so any layout bound here must
    // contain at least those four ids.
    target.exam_resulttitle = Utils.findOptionalViewAsType(source, R.id.exam_resulttitle, "field 'exam_resulttitle'", TextView.class);
    target.sub_dt = Utils.findOptionalViewAsType(source, R.id.sub_dt, "field 'sub_dt'", TextView.class);
    target.ex_tk_rollno = Utils.findOptionalViewAsType(source, R.id.ex_tk_rollno, "field 'ex_tk_rollno'", TextView.class);
    target.rlnotext = Utils.findRequiredViewAsType(source, R.id.rlnotext, "field 'rlnotext'", TextView.class);
    target.submittext = Utils.findRequiredViewAsType(source, R.id.submittext, "field 'submittext'", TextView.class);
    target.seeresult_btn = Utils.findOptionalViewAsType(source, R.id.seeresult_btn, "field 'seeresult_btn'", Button.class);
    target.resultll = Utils.findRequiredViewAsType(source, R.id.resultll, "field 'resultll'", LinearLayout.class);
    target.imgll = Utils.findRequiredViewAsType(source, R.id.imgll, "field 'imgll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamTakenAdapter.examholder target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam_resulttitle = null;
    target.sub_dt = null;
    target.ex_tk_rollno = null;
    target.rlnotext = null;
    target.submittext = null;
    target.seeresult_btn = null;
    target.resultll = null;
    target.imgll = null;
  }
}
