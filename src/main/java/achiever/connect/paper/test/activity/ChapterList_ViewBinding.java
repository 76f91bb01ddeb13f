/*
 * Wires ChapterList's view fields to views found under a root view, by default the activity
 * window's decor view, and clears them again in unbind. The shimmer, list and back views are
 * optional and stay null when absent. The home button is required, so its lookup throws when that
 * id is missing. unbind may run once; a second call throws IllegalStateException.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ChapterList_ViewBinding implements Unbinder {
  private ChapterList target;

  public ChapterList_ViewBinding(ChapterList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterList_ViewBinding(ChapterList target, View source) {
    this.target = target;

    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.mexamrcontainer = Utils.findOptionalViewAsType(source, R.id.examcontainer, "field 'mexamrcontainer'", RecyclerView.class);
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn3, "field 'backbtn'", ImageView.class);
    target.homebtn = Utils.findRequiredViewAsType(source, R.id.homebtn, "field 'homebtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChapterList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mshimmercontainer = null;
    target.mexamrcontainer = null;
    target.backbtn = null;
    target.homebtn = null;
  }
}
