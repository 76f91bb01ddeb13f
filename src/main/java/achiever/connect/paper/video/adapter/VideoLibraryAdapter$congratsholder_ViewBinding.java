/*
 * Connects a VideoLibraryAdapter.congratsholder to its item view. The nested RecyclerView and the
 * chapter title and topic count TextViews are all required, so a missing id throws during
 * construction. unbind clears the target and all three fields, and a second call throws
 * IllegalStateException because the target is already null.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoLibraryAdapter$congratsholder_ViewBinding implements Unbinder {
  private VideoLibraryAdapter.congratsholder target;

  public VideoLibraryAdapter$congratsholder_ViewBinding(VideoLibraryAdapter.congratsholder target, View source) {
    this.target = target;

    target.itemslib = Utils.findRequiredViewAsType(source, R.id.itemslib, "field 'itemslib'", RecyclerView.class);
    target.chaptername = Utils.findRequiredViewAsType(source, R.id.chaptername, "field 'chaptername'", TextView.class);
    target.topiccount = Utils.findRequiredViewAsType(source, R.id.topiccount, "field 'topiccount'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoLibraryAdapter.congratsholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemslib = null;
    target.chaptername = null;
    target.topiccount = null;
  }
}
