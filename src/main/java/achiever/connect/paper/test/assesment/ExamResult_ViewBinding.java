/*
 * Binds ExamResult's tab layout and shimmer fields by view id, searching the activity's decor view
 * when no source view is passed. Both lookups are optional, so a missing id leaves the field null
 * instead of throwing. unbind clears both fields and the stored target.
 */
package achiever.connect.paper.test.assesment;

import achiever.connect.paper.R;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tompee.funtablayout.FunTabLayout;

public class ExamResult_ViewBinding implements Unbinder {
  private ExamResult target;

  @UiThread
  public ExamResult_ViewBinding(ExamResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResult_ViewBinding(ExamResult target, View source) {
    this.target = target;

    target.tablayout = Utils.findOptionalViewAsType(source, R.id.tablayout, "field 'tablayout'", FunTabLayout.class);
    target.resultshimmer = Utils.findOptionalViewAsType(source, R.id.examresultshimmer, "field 'resultshimmer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    ExamResult target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.resultshimmer = null;
  }
}
