/*
 * Fills ForgotPass's six bound view fields from a root view and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as that root, so binding must
 * follow setContentView, as onCreate does.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgotPass_ViewBinding implements Unbinder {
  private ForgotPass target;

  public ForgotPass_ViewBinding(ForgotPass target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPass_ViewBinding(ForgotPass target, View source) {
    this.target = target;

    // The two heading texts are optional and are left null if missing, yet onCreate calls
    // setTypeface on both, so the layout must still provide them.
    target.forgotpass = Utils.findOptionalViewAsType(source, R.id.forgotpass1, "field 'forgotpass'", TextView.class);
    target.tooltext = Utils.findOptionalViewAsType(source, R.id.tooltext, "field 'tooltext'", TextView.class);
    target.entrmno = Utils.findRequiredViewAsType(source, R.id.entrmno, "field 'entrmno'", EditText.class);
    target.sendmno = Utils.findRequiredViewAsType(source, R.id.sendmno, "field 'sendmno'", Button.class);
    target.backlgn = Utils.findRequiredViewAsType(source, R.id.backlgn, "field 'backlgn'", Button.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.backbtn5, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPass target = this.target;
    // Unbinding a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotpass = null;
    target.tooltext = null;
    target.entrmno = null;
    target.sendmno = null;
    target.backlgn = null;
    target.backbtn = null;
  }
}
