/*
 * Fills the three row views of a Viewhistoryadapter holder by id and clears them on unbind. Each
 * lookup fails if the view is missing from the row or has a different type.
 */
package achiever.connect.paper.Choosegrade.activity.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Viewhistoryadapter$examholder_ViewBinding implements Unbinder {
  private Viewhistoryadapter.examholder target;

  @UiThread
  public Viewhistoryadapter$examholder_ViewBinding(Viewhistoryadapter.examholder target, View source) {
    this.target = target;

    // Called from the holder's constructor, so these fields are set before the holder applies its
    // typeface.
    target.snoid = Utils.findRequiredViewAsType(source, R.id.snoid, "field 'snoid'", TextView.class);
    target.precentageid = Utils.findRequiredViewAsType(source, R.id.precentageid, "field 'precentageid'", TextView.class);
    target.viewid = Utils.findRequiredViewAsType(source, R.id.viewid, "field 'viewid'", ImageView.class);
  }

  @Override
  public void unbind() {
    Viewhistoryadapter.examholder target = this.target;
    // The target is cleared before its fields are, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snoid = null;
    target.precentageid = null;
    target.viewid = null;
  }
}
