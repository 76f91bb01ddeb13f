/*
 * Binds SelectClass's annotated fields for ButterKnife. ButterKnife.bind reaches the two-argument
 * constructor, which looks each view up in the window's tree, and unbind clears the fields again.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectClass_ViewBinding implements Unbinder {
  private SelectClass target;

  public SelectClass_ViewBinding(SelectClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClass_ViewBinding(SelectClass target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or of another type; the optional lookup for the
    // back image leaves bacbtn null instead.
    target.classcontainer = Utils.findRequiredViewAsType(source, R.id.classcontainer, "field 'classcontainer'", RecyclerView.class);
    target.slecttxt = Utils.findRequiredViewAsType(source, R.id.slecttxt, "field 'slecttxt'", TextView.class);
    target.bacbtn = Utils.findOptionalViewAsType(source, R.id.bacbtn58, "field 'bacbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectClass target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classcontainer = null;
    target.slecttxt = null;
    target.bacbtn = null;
  }
}
