/*
 * Assigns Pay2's eight text views and two buttons by searching the given root view. Every lookup
 * is required, so a missing id or a mismatched type throws during binding. There is no
 * window-based constructor, and the source is the fragment's inflated view. unbind nulls all ten
 * fields and the target reference.
 */
package achiever.connect.paper.fragments;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Pay2_ViewBinding implements Unbinder {
  private Pay2 target;

  /**
   * The source must be the view inflated in onCreateView, since the ids are searched beneath it.
   */
  public Pay2_ViewBinding(Pay2 target, View source) {
    this.target = target;

    target.classtxt = Utils.findRequiredViewAsType(source, R.id.classtxt, "field 'classtxt'", TextView.class);
    target.plantxt = Utils.findRequiredViewAsType(source, R.id.plantxt, "field 'plantxt'", TextView.class);
    target.validitytxt = Utils.findRequiredViewAsType(source, R.id.validitytxt, "field 'validitytxt'", TextView.class);
    target.validfortxt = Utils.findRequiredViewAsType(source, R.id.validfortxt, "field 'validfortxt'", TextView.class);
    target.classestxt = Utils.findRequiredViewAsType(source, R.id.classestxt, "field 'classestxt'", TextView.class);
    target.pricetxt = Utils.findRequiredViewAsType(source, R.id.pricetxt, "field 'pricetxt'", TextView.class);
    target.discounttxt = Utils.findRequiredViewAsType(source, R.id.discounttxt, "field 'discounttxt'", TextView.class);
    target.actualpricetxt = Utils.findRequiredViewAsType(source, R.id.actualpricetxt, "field 'actualpricetxt'", TextView.class);
    target.demobtbn = Utils.findRequiredViewAsType(source, R.id.demobtbn, "field 'demobtbn'", Button.class);
    target.upgradebtn = Utils.findRequiredViewAsType(source, R.id.upgradebtn, "field 'upgradebtn'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException. Pay2 must not touch its views after this runs,
    // because every field becomes null.
    Pay2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classtxt = null;
    target.plantxt = null;
    target.validitytxt = null;
    target.validfortxt = null;
    target.classestxt = null;
    target.pricetxt = null;
    target.discounttxt = null;
    target.actualpricetxt = null;
    target.demobtbn = null;
    target.upgradebtn = null;
  }
}
