/*
 * Looks up the four views of a ChapterTests screen in a source view and stores them in that
 * screen's fields. unbind sets the same fields back to null. The one-argument constructor searches
 * the activity window's decor view. Every field is looked up with findOptionalViewAsType, which
 * ButterKnife lets return null when the id is absent.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ChapterTests_ViewBinding implements Unbinder {
  private ChapterTests target;

  /**
   * Uses the whole window as the search root, so views anywhere in the inflated layout are found.
   */
  public ChapterTests_ViewBinding(ChapterTests target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterTests_ViewBinding(ChapterTests target, View source) {
    this.target = target;

    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.btn_editprofile_back = Utils.findOptionalViewAsType(source, R.id.btn_editprofile_back, "field 'btn_editprofile_back'", ImageView.class);
    target.mexamrcontainer = Utils.findOptionalViewAsType(source, R.id.examcontainer, "field 'mexamrcontainer'", RecyclerView.class);
    target.homebtn = Utils.findOptionalViewAsType(source, R.id.homebtn, "field 'homebtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChapterTests target = this.target;
    // target is cleared just below, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mshimmercontainer = null;
    target.btn_editprofile_back = null;
    target.mexamrcontainer = null;
    target.homebtn = null;
  }
}
