/*
 * ButterKnife view binding for MockList, run when ButterKnife.bind is called on the activity. The
 * list and the subject heading are required lookups, so a missing id throws instead of leaving the
 * field null. The shimmer and the back image are optional and may stay null.
 */
package achiever.connect.paper.MockPaper;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MockList_ViewBinding implements Unbinder {
  private MockList target;

  @UiThread
  public MockList_ViewBinding(MockList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockList_ViewBinding(MockList target, View source) {
    this.target = target;

    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.mocktakecontainer = Utils.findRequiredViewAsType(source, R.id.mocktakecontainer, "field 'mocktakecontainer'", RecyclerView.class);
    target.txtsubjnme = Utils.findRequiredViewAsType(source, R.id.txtsubjnme, "field 'txtsubjnme'", TextView.class);
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockList target = this.target;
    // Unbinding twice throws; after the first call every bound field of the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mshimmercontainer = null;
    target.mocktakecontainer = null;
    target.txtsubjnme = null;
    target.backbtn = null;
  }
}
