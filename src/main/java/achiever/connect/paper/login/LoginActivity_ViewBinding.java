/*
 * Binds LoginActivity's seven view fields from a root view and sets them back to null on unbind;
 * the one-argument form uses the activity's decor view. Every lookup here is optional, so an ID
 * missing from the layout leaves its field null instead of throwing. init uses all seven without
 * checks, so the layout must provide each one.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // An optional lookup still throws if the view found has the wrong type; only a missing view is
    // tolerated.
    target.lllogin = Utils.findOptionalViewAsType(source, R.id.lllogin, "field 'lllogin'", LinearLayout.class);
    target.mobileno = Utils.findOptionalViewAsType(source, R.id.entrmno, "field 'mobileno'", EditText.class);
    target.enterpass = Utils.findOptionalViewAsType(source, R.id.enterpass, "field 'enterpass'", EditText.class);
    target.createaccount = Utils.findOptionalViewAsType(source, R.id.createaccount, "field 'createaccount'", TextView.class);
    target.logme = Utils.findOptionalViewAsType(source, R.id.logme, "field 'logme'", Button.class);
    target.forgotpass = Utils.findOptionalViewAsType(source, R.id.forgotpass, "field 'forgotpass'", TextView.class);
    target.registerme = Utils.findOptionalViewAsType(source, R.id.registerme, "field 'registerme'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lllogin = null;
    target.mobileno = null;
    target.enterpass = null;
    target.createaccount = null;
    target.logme = null;
    target.forgotpass = null;
    target.registerme = null;
  }
}
