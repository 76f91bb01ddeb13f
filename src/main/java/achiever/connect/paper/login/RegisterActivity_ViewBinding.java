/*
 * Looks up each registration form view by id in a root view, casts it to its declared widget type
 * and stores it into the matching field of a RegisterActivity, then clears those fields again on
 * unbind. Every lookup here is optional, so a layout that lacks one of these ids leaves that field
 * null instead of failing, and the activity has to check a field before using it. A binding can be
 * unbound once.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private RegisterActivity target;

  /**
   * Searches from the window's decor view, so a view anywhere in the activity's content hierarchy
   * can match.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns all thirteen fields in one pass; the description string appears only in the error
   * thrown when a view exists under an id but is not of the requested type.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.createacc = Utils.findOptionalViewAsType(source, R.id.createacc, "field 'createacc'", TextView.class);
    target.fname = Utils.findOptionalViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
    target.lname = Utils.findOptionalViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
    target.emailid = Utils.findOptionalViewAsType(source, R.id.emailid, "field 'emailid'", EditText.class);
    target.mobileid = Utils.findOptionalViewAsType(source, R.id.mobileid, "field 'mobileid'", EditText.class);
    target.cityid = Utils.findOptionalViewAsType(source, R.id.cityid, "field 'cityid'", EditText.class);
    target.passid = Utils.findOptionalViewAsType(source, R.id.passid, "field 'passid'", EditText.class);
    target.confirmpassid = Utils.findOptionalViewAsType(source, R.id.confirmpassid, "field 'confirmpassid'", EditText.class);
    target.reffid = Utils.findOptionalViewAsType(source, R.id.reffid, "field 'reffid'", EditText.class);
    target.rgstrbtn = Utils.findOptionalViewAsType(source, R.id.rgstrbtn, "field 'rgstrbtn'", Button.class);
    target.membertxt = Utils.findOptionalViewAsType(source, R.id.membertxt, "field 'membertxt'", TextView.class);
    target.signinbtn = Utils.findOptionalViewAsType(source, R.id.signinbtn, "field 'signinbtn'", Button.class);
    target.spinnerclass = Utils.findOptionalViewAsType(source, R.id.spinnerclass, "field 'spinnerclass'", Spinner.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds these views after unbinding.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds the field already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createacc = null;
    target.fname = null;
    target.lname = null;
    target.emailid = null;
    target.mobileid = null;
    target.cityid = null;
    target.passid = null;
    target.confirmpassid = null;
    target.reffid = null;
    target.rgstrbtn = null;
    target.membertxt = null;
    target.signinbtn = null;
    target.spinnerclass = null;
  }
}
