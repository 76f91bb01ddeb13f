/*
 * Connects Refferal's annotated view fields to the views in its layout, and ButterKnife.bind
 * locates this class by its name. The one-argument constructor searches the activity window, and
 * the two-argument constructor searches any given root view. unbind releases every reference so
 * the activity no longer points at its views.
 */
package achiever.connect.paper.Refferal;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Refferal_ViewBinding implements Unbinder {
  private Refferal target;

  @UiThread
  public Refferal_ViewBinding(Refferal target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Refferal_ViewBinding(Refferal target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.reftotaltxt = Utils.findRequiredViewAsType(source, R.id.reftotaltxt, "field 'reftotaltxt'", TextView.class);
    target.freeusertxt = Utils.findRequiredViewAsType(source, R.id.freeusertxt, "field 'freeusertxt'", TextView.class);
    target.premusertxt = Utils.findRequiredViewAsType(source, R.id.premusertxt, "field 'premusertxt'", TextView.class);
    target.refamounttxt = Utils.findRequiredViewAsType(source, R.id.refamounttxt, "field 'refamounttxt'", TextView.class);
    target.credpointtxt = Utils.findRequiredViewAsType(source, R.id.credpointtxt, "field 'credpointtxt'", TextView.class);
    target.referralpoint = Utils.findRequiredViewAsType(source, R.id.referralpoint, "field 'referralpoint'", TextView.class);
    target.freeuser = Utils.findRequiredViewAsType(source, R.id.freeuser, "field 'freeuser'", TextView.class);
    target.premiumuser = Utils.findRequiredViewAsType(source, R.id.premiumuser, "field 'premiumuser'", TextView.class);
    target.referralamount = Utils.findRequiredViewAsType(source, R.id.referralamount, "field 'referralamount'", TextView.class);
    target.creditpoint = Utils.findRequiredViewAsType(source, R.id.creditpoint, "field 'creditpoint'", TextView.class);
    target.sendclaim = Utils.findRequiredViewAsType(source, R.id.sendclaim, "field 'sendclaim'", Button.class);
    target.clearclaim = Utils.findRequiredViewAsType(source, R.id.clearclaim, "field 'clearclaim'", Button.class);
    // backbtn is the only optional lookup, so it is left null when the layout has no view with
    // that id, and Refferal.init then dereferences it.
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    Refferal target = this.target;
    // A second call throws, because the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reftotaltxt = null;
    target.freeusertxt = null;
    target.premusertxt = null;
    target.refamounttxt = null;
    target.credpointtxt = null;
    target.referralpoint = null;
    target.freeuser = null;
    target.premiumuser = null;
    target.referralamount = null;
    target.creditpoint = null;
    target.sendclaim = null;
    target.clearclaim = null;
    target.backbtn = null;
  }
}
