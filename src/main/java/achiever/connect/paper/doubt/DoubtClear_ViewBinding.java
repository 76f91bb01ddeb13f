/*
 * Assigns DoubtClear's three view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run. unbind
 * works only once, and a second call throws IllegalStateException.
 */
package achiever.connect.paper.doubt;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class DoubtClear_ViewBinding implements Unbinder {
  private DoubtClear target;

  public DoubtClear_ViewBinding(DoubtClear target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoubtClear_ViewBinding(DoubtClear target, View source) {
    this.target = target;

    // Required lookup: a missing id or wrong type throws immediately.
    target.doubtontainer = Utils.findRequiredViewAsType(source, R.id.doubtontainer, "field 'doubtontainer'", RecyclerView.class);
    // Optional lookups leave the field null when the id is absent from the layout.
    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.btn_notification_back = Utils.findOptionalViewAsType(source, R.id.btn_notification_back, "field 'btn_notification_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoubtClear target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doubtontainer = null;
    target.mshimmercontainer = null;
    target.btn_notification_back = null;
  }
}
