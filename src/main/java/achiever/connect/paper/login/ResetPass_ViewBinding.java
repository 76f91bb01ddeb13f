/*
 * Binds the reset-password views into a ResetPass and clears them on unbind. The two text headings
 * are optional and may stay null, while both password fields, the done button and the back image
 * are required, so a layout without one of those makes binding throw before init runs.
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

public class ResetPass_ViewBinding implements Unbinder {
  private ResetPass target;

  public ResetPass_ViewBinding(ResetPass target) {
    // Uses the decor view as the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPass_ViewBinding(ResetPass target, View source) {
    this.target = target;

    target.resetpassstr = Utils.findOptionalViewAsType(source, R.id.resetpassstr, "field 'resetpassstr'", TextView.class);
    target.enternewpss = Utils.findRequiredViewAsType(source, R.id.enternewpss, "field 'enternewpss'", EditText.class);
    target.entercnfrmps = Utils.findRequiredViewAsType(source, R.id.entercnfrmps, "field 'entercnfrmps'", EditText.class);
    target.donepass = Utils.findRequiredViewAsType(source, R.id.donepass, "field 'donepass'", Button.class);
    target.tooltext = Utils.findOptionalViewAsType(source, R.id.tooltext, "field 'tooltext'", TextView.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPass target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetpassstr = null;
    target.enternewpss = null;
    target.entercnfrmps = null;
    target.donepass = null;
    target.tooltext = null;
    target.backbtn = null;
  }
}
