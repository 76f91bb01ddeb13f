/*
 * Connects SolutionActivity's annotated view fields to views found by id, and clears them again
 * when unbinding.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SolutionActivity_ViewBinding implements Unbinder {
  private SolutionActivity target;

  public SolutionActivity_ViewBinding(SolutionActivity target) {
    // With no source given, the whole window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class, so a layout
    // mismatch fails at bind time rather than later.
    target.solutioncontainer = Utils.findRequiredViewAsType(source, R.id.solutioncontainer, "field 'solutioncontainer'", RecyclerView.class);
    target.nextbtn = Utils.findRequiredViewAsType(source, R.id.nextbtn, "field 'nextbtn'", Button.class);
    target.videoname = Utils.findRequiredViewAsType(source, R.id.videoname, "field 'videoname'", TextView.class);
    target.txterror = Utils.findRequiredViewAsType(source, R.id.txterror, "field 'txterror'", TextView.class);
    target.txterror1 = Utils.findRequiredViewAsType(source, R.id.txterror1, "field 'txterror1'", TextView.class);
    target.notfoundll = Utils.findRequiredViewAsType(source, R.id.notfoundll, "field 'notfoundll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SolutionActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.solutioncontainer = null;
    target.nextbtn = null;
    target.videoname = null;
    target.txterror = null;
    target.txterror1 = null;
    target.notfoundll = null;
  }
}
