/*
 * Wires six views of the exam-instruction screen into fields of the ExamInstructionactivity and
 * clears them again on unbind. The constructor looks up each view by id under the given root.
 * unbind nulls every field so the binding no longer holds the views, and it may run only once.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ExamInstructionactivity_ViewBinding implements Unbinder {
  private ExamInstructionactivity target;

  @UiThread
  public ExamInstructionactivity_ViewBinding(ExamInstructionactivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // otherwise all six lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamInstructionactivity_ViewBinding(ExamInstructionactivity target, View source) {
    this.target = target;

    // Every lookup here is optional: a missing id leaves the field null instead of throwing, so
    // the activity has to null-check these fields.
    target.detail_instruction = Utils
        .findOptionalViewAsType(source, R.id.detail_instruction, "field 'detail_instruction'", TextView.class);
    target.start_exam_id = Utils
        .findOptionalViewAsType(source, R.id.start_examm, "field 'start_exam_id'", Button.class);
    target.take_exam_id = Utils
        .findOptionalViewAsType(source, R.id.take_exami, "field 'take_exam_id'", Button.class);
    target.paper_name = Utils
        .findOptionalViewAsType(source, R.id.paper_name, "field 'paper_name'", TextView.class);
    target.btn_editprofile_back = Utils
        .findOptionalViewAsType(source, R.id.btn_editprofile_back, "field 'btn_editprofile_back'", ImageView.class);
    target.mshimmerexs = Utils
        .findOptionalViewAsType(source, R.id.shimmer_exam_inst, "field 'mshimmerexs'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamInstructionactivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity even
    // though the fields are nulled through the local copy.
    this.target = null;

    target.detail_instruction = null;
    target.start_exam_id = null;
    target.take_exam_id = null;
    target.paper_name = null;
    target.btn_editprofile_back = null;
    target.mshimmerexs = null;
  }
}
