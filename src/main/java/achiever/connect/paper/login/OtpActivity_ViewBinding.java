/*
 * Fills OtpActivity's view fields by looking up ids under a root view, and sets them back to null
 * on unbind. The one-argument constructor uses the activity's decor view as that root.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target, View source) {
    this.target = target;

    // An optional lookup leaves verfcncode or tooltext null when the layout lacks its id. A
    // required lookup throws instead, and the error message includes the quoted field name.
    target.verfcncode = Utils.findOptionalViewAsType(source, R.id.entrvr, "field 'verfcncode'", EditText.class);
    target.verifnstr = Utils.findRequiredViewAsType(source, R.id.verifnstr, "field 'verifnstr'", TextView.class);
    target.verifycd = Utils.findRequiredViewAsType(source, R.id.verifycd, "field 'verifycd'", Button.class);
    target.resendme = Utils.findRequiredViewAsType(source, R.id.resendme, "field 'resendme'", Button.class);
    target.tooltext = Utils.findOptionalViewAsType(source, R.id.tooltext, "field 'tooltext'", TextView.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
    target.backlgn1 = Utils.findRequiredViewAsType(source, R.id.backlgn1, "field 'backlgn1'", Button.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // A second unbind throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verfcncode = null;
    target.verifnstr = null;
    target.verifycd = null;
    target.resendme = null;
    target.tooltext = null;
    target.backbtn = null;
    target.backlgn1 = null;
  }
}
