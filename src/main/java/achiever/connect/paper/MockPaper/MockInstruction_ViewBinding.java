/*
 * ButterKnife view binding for MockInstruction, run when ButterKnife.bind is called on the
 * activity. Binding looks up each annotated view by id in the given root and assigns it to the
 * matching activity field, and unbind clears those fields again. Every lookup here is optional, so
 * a view missing from the layout leaves its field null instead of throwing.
 */
package achiever.connect.paper.MockPaper;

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

public class MockInstruction_ViewBinding implements Unbinder {
  private MockInstruction target;

  @UiThread
  public MockInstruction_ViewBinding(MockInstruction target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockInstruction_ViewBinding(MockInstruction target, View source) {
    this.target = target;

    target.detail_instruction = Utils.findOptionalViewAsType(source, R.id.detail_instruction, "field 'detail_instruction'", TextView.class);
    target.start_exam_id = Utils.findOptionalViewAsType(source, R.id.start_examm, "field 'start_exam_id'", Button.class);
    target.take_exam_id = Utils.findOptionalViewAsType(source, R.id.take_exami, "field 'take_exam_id'", Button.class);
    target.paper_name = Utils.findOptionalViewAsType(source, R.id.paper_name, "field 'paper_name'", TextView.class);
    target.btn_editprofile_back = Utils.findOptionalViewAsType(source, R.id.btn_editprofile_back, "field 'btn_editprofile_back'", ImageView.class);
    target.mshimmerexs = Utils.findOptionalViewAsType(source, R.id.shimmer_exam_inst, "field 'mshimmerexs'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockInstruction target = this.target;
    // A second unbind fails fast; target is cleared before the fields, so the bound state ends on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_instruction = null;
    target.start_exam_id = null;
    target.take_exam_id = null;
    target.paper_name = null;
    target.btn_editprofile_back = null;
    target.mshimmerexs = null;
  }
}
