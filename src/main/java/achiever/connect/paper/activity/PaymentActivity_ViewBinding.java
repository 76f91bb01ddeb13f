/*
 * Finds each of the ten views PaymentActivity uses by id, stores them in its fields, and sets them
 * back to null in unbind. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type there, fails during binding rather than later in init.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Searches the whole window decor view, so the activity must call setContentView before this
   * constructor runs.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // The field names differ from the layout ids: paynow is the view bankcheck, and cashpay, two
    // lines down, is cashcheck.
    target.paynow = Utils.findRequiredViewAsType(source, R.id.bankcheck, "field 'paynow'", CheckBox.class);
    target.cashpay = Utils.findRequiredViewAsType(source, R.id.cashcheck, "field 'cashpay'", CheckBox.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.payername, "field 'username'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.payeramount, "field 'amount'", TextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.payervalidity, "field 'validity'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.payermobile, "field 'mobileno'", TextView.class);
    target.referenceid = Utils.findRequiredViewAsType(source, R.id.referenceid, "field 'referenceid'", TextView.class);
    target.paybank = Utils.findRequiredViewAsType(source, R.id.paybank, "field 'paybank'", Button.class);
    target.Paycash = Utils.findRequiredViewAsType(source, R.id.paycash, "field 'Paycash'", Button.class);
    target.backbutn = Utils.findRequiredViewAsType(source, R.id.backbutn, "field 'backbutn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws. Because target is cleared first, the instance cannot be reused after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paynow = null;
    target.cashpay = null;
    target.username = null;
    target.amount = null;
    target.validity = null;
    target.mobileno = null;
    target.referenceid = null;
    target.paybank = null;
    target.Paycash = null;
    target.backbutn = null;
  }
}
