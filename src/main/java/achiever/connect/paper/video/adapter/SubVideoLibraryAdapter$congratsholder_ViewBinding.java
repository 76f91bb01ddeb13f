/*
 * Connects a SubVideoLibraryAdapter.congratsholder to its item view. The constructor looks up the
 * required thumbnail ImageView by id and stores it in the holder. unbind releases that view, and a
 * second call throws because the target is already cleared.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubVideoLibraryAdapter$congratsholder_ViewBinding implements Unbinder {
  private SubVideoLibraryAdapter.congratsholder target;

  public SubVideoLibraryAdapter$congratsholder_ViewBinding(SubVideoLibraryAdapter.congratsholder target, View source) {
    this.target = target;

    target.tumbnailimg = Utils.findRequiredViewAsType(source, R.id.tumbnailimg, "field 'tumbnailimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubVideoLibraryAdapter.congratsholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tumbnailimg = null;
  }
}
