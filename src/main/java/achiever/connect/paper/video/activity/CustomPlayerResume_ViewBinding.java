/*
 * Connects the activity's annotated view fields to views in its layout, and unbind sets them back
 * to null. A required lookup throws when the layout lacks the view or the view has another type.
 * Only tumbnailimg is optional and can stay null.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomPlayerResume_ViewBinding implements Unbinder {
  private CustomPlayerResume target;

  public CustomPlayerResume_ViewBinding(CustomPlayerResume target) {
    // Searches from the window's decor view, so this must run after setContentView, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public CustomPlayerResume_ViewBinding(CustomPlayerResume target, View source) {
    this.target = target;

    target.nextbtn = Utils.findRequiredViewAsType(source, R.id.nextbtn, "field 'nextbtn'", Button.class);
    target.llnext = Utils.findRequiredViewAsType(source, R.id.llnext, "field 'llnext'", LinearLayout.class);
    target.videoname = Utils.findRequiredViewAsType(source, R.id.videoname, "field 'videoname'", TextView.class);
    target.viddesp = Utils.findRequiredViewAsType(source, R.id.viddesp, "field 'viddesp'", TextView.class);
    // Optional lookup: a layout without this id leaves the field null instead of failing.
    target.tumbnailimg = Utils.findOptionalViewAsType(source, R.id.tumbnailimg, "field 'tumbnailimg'", ImageView.class);
    target.tumbnailimg1 = Utils.findRequiredViewAsType(source, R.id.tumbnailimg1, "field 'tumbnailimg1'", LinearLayout.class);
    target.nextchaptertxt = Utils.findRequiredViewAsType(source, R.id.nextchaptertxt, "field 'nextchaptertxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomPlayerResume target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextbtn = null;
    target.llnext = null;
    target.videoname = null;
    target.viddesp = null;
    target.tumbnailimg = null;
    target.tumbnailimg1 = null;
    target.nextchaptertxt = null;
  }
}
