/*
 * Copies ten views out of a given root view into a Pay3 instance's fields by resource ID, and
 * later sets those fields back to null. The constructor does every lookup at once, so the root
 * must already hold each listed ID. unbind must come after the constructor, and only once.
 */
package achiever.connect.paper.fragments;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Pay3_ViewBinding implements Unbinder {
  private Pay3 target;

  /**
   * Each lookup is required: a missing ID, or a view of another type, makes the ButterKnife helper
   * throw an error that names the field.
   */
  public Pay3_ViewBinding(Pay3 target, View source) {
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
    Pay3 target = this.target;
    // A second unbind finds the target already null and throws rather than doing nothing.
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
