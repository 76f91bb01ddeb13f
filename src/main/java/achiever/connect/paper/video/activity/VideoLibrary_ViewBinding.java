/*
 * Connects VideoLibrary's annotated view fields to the views in its layout; ButterKnife.bind in
 * VideoLibrary finds this class by name and runs it. The constructor looks up each id once and
 * assigns the matching field, and unbind clears the same fields and works only once per instance.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoLibrary_ViewBinding implements Unbinder {
  private VideoLibrary target;

  public VideoLibrary_ViewBinding(VideoLibrary target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public VideoLibrary_ViewBinding(VideoLibrary target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than showing up later as a
    // null.
    target.videolibcontainer = Utils.findRequiredViewAsType(source, R.id.videolibcontainer, "field 'videolibcontainer'", RecyclerView.class);
    target.resumejourney = Utils.findRequiredViewAsType(source, R.id.resumejourney, "field 'resumejourney'", ImageView.class);
    target.chapterimg = Utils.findRequiredViewAsType(source, R.id.chapterimg, "field 'chapterimg'", ImageView.class);
    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.journeytitle = Utils.findRequiredViewAsType(source, R.id.journeytitle, "field 'journeytitle'", TextView.class);
    target.topicname = Utils.findRequiredViewAsType(source, R.id.topicname, "field 'topicname'", TextView.class);
    target.chaptertxt = Utils.findRequiredViewAsType(source, R.id.chaptertxt, "field 'chaptertxt'", TextView.class);
    target.chaptername = Utils.findRequiredViewAsType(source, R.id.chaptername, "field 'chaptername'", TextView.class);
    target.notfoundll = Utils.findRequiredViewAsType(source, R.id.notfoundll, "field 'notfoundll'", LinearLayout.class);
    target.subjectll = Utils.findRequiredViewAsType(source, R.id.subjectll, "field 'subjectll'", LinearLayout.class);
    target.notfoundtxt = Utils.findRequiredViewAsType(source, R.id.notfoundtxt, "field 'notfoundtxt'", TextView.class);
    target.journeybtn = Utils.findRequiredViewAsType(source, R.id.journeybtn, "field 'journeybtn'", ImageView.class);
    target.txterror1 = Utils.findRequiredViewAsType(source, R.id.txterror1, "field 'txterror1'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoLibrary target = this.target;
    // A second unbind throws; the target reference is cleared first so any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object is still
    // reachable.
    target.videolibcontainer = null;
    target.resumejourney = null;
    target.chapterimg = null;
    target.subjectname = null;
    target.journeytitle = null;
    target.topicname = null;
    target.chaptertxt = null;
    target.chaptername = null;
    target.notfoundll = null;
    target.subjectll = null;
    target.notfoundtxt = null;
    target.journeybtn = null;
    target.txterror1 = null;
  }
}
