/*
 * Connects ClaimReferral's annotated fields to the views in its layout, and ButterKnife.bind
 * locates this class by its name. Lookups search the window's decor view or a given root. The
 * termsc id is assigned to the termscheck field. unbind nulls every field so the activity releases
 * its views.
 */
package achiever.connect.paper.Refferal.claim;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClaimReferral_ViewBinding implements Unbinder {
  private ClaimReferral target;

  @UiThread
  public ClaimReferral_ViewBinding(ClaimReferral target) {
    // Searches from the window root, so any id in the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimReferral_ViewBinding(ClaimReferral target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view's type does not match, and the
    // quoted text names the field in that error.
    target.nametxt = Utils.findRequiredViewAsType(source, R.id.nametxt, "field 'nametxt'", TextView.class);
    target.accounttxt = Utils.findRequiredViewAsType(source, R.id.accounttxt, "field 'accounttxt'", TextView.class);
    target.ifsctxt = Utils.findRequiredViewAsType(source, R.id.ifsctxt, "field 'ifsctxt'", TextView.class);
    target.phonectxt = Utils.findRequiredViewAsType(source, R.id.phonectxt, "field 'phonectxt'", TextView.class);
    target.emailctxt = Utils.findRequiredViewAsType(source, R.id.emailctxt, "field 'emailctxt'", TextView.class);
    target.fnamec = Utils.findRequiredViewAsType(source, R.id.fnamec, "field 'fnamec'", TextView.class);
    target.accountc = Utils.findRequiredViewAsType(source, R.id.accountc, "field 'accountc'", TextView.class);
    target.ifscc = Utils.findRequiredViewAsType(source, R.id.ifscc, "field 'ifscc'", TextView.class);
    target.phonec = Utils.findRequiredViewAsType(source, R.id.phonec, "field 'phonec'", TextView.class);
    target.emailc = Utils.findRequiredViewAsType(source, R.id.emailc, "field 'emailc'", TextView.class);
    // The layout id and the field name differ here, and the quoted name matches the field.
    target.termscheck = Utils.findRequiredViewAsType(source, R.id.termsc, "field 'termscheck'", CheckBox.class);
    target.sendclaim = Utils.findRequiredViewAsType(source, R.id.sendclaim, "field 'sendclaim'", Button.class);
    target.clearclaim = Utils.findRequiredViewAsType(source, R.id.clearclaim, "field 'clearclaim'", Button.class);
    // Optional lookup: backbtn is null when the layout has no such id, and init then dereferences
    // it.
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClaimReferral target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nametxt = null;
    target.accounttxt = null;
    target.ifsctxt = null;
    target.phonectxt = null;
    target.emailctxt = null;
    target.fnamec = null;
    target.accountc = null;
    target.ifscc = null;
    target.phonec = null;
    target.emailc = null;
    target.termscheck = null;
    target.sendclaim = null;
    target.clearclaim = null;
    target.backbtn = null;
  }
}
