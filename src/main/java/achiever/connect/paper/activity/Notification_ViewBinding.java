/*
 * Links Notification's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. recycle_noti must be present or
 * binding throws, while the shimmer container may be missing and is then left null.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class Notification_ViewBinding implements Unbinder {
  private Notification target;

  public Notification_ViewBinding(Notification target) {
    this(target, target.getWindow().getDecorView());
  }

  public Notification_ViewBinding(Notification target, View source) {
    this.target = target;

    target.recycle_noti = Utils.findRequiredViewAsType(source, R.id.recycle_noti, "field 'recycle_noti'", RecyclerView.class);
    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    Notification target = this.target;
    // A second unbind throws, so each binding instance can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_noti = null;
    target.mshimmercontainer = null;
  }
}
