/*
 * Binds WallofAchievers' three annotated fields for ButterKnife. The constructor fills them from
 * the window's view tree, and unbind sets them back to null.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WallofAchievers_ViewBinding implements Unbinder {
  private WallofAchievers target;

  public WallofAchievers_ViewBinding(WallofAchievers target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallofAchievers_ViewBinding(WallofAchievers target, View source) {
    this.target = target;

    // The grid and header are required and throw if absent or of another type. The back image is
    // optional and stays null when missing, although onCreate calls it without a check.
    target.woacontainer = Utils.findRequiredViewAsType(source, R.id.woacontainer, "field 'woacontainer'", RecyclerView.class);
    target.activityheader = Utils.findRequiredViewAsType(source, R.id.actheader, "field 'activityheader'", TextView.class);
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    WallofAchievers target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.woacontainer = null;
    target.activityheader = null;
    target.backbtn = null;
  }
}
