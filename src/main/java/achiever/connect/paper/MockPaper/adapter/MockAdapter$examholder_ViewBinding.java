/*
 * Connects the view fields of MockAdapter.examholder to the views of an inflated item_mock row,
 * and later clears them. ButterKnife.bind in examholder's constructor reaches this class by its
 * name. The constructor fills all fourteen fields in one pass, and unbind nulls the same fourteen.
 * Because the lookups are optional, a missing id leaves its field null instead of failing at bind
 * time, and onBindViewHolder would then fail on the first null it touches.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MockAdapter$examholder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it is nulled there so that a second unbind can be
   * detected.
   */
  private MockAdapter.examholder target;

  @UiThread
  public MockAdapter$examholder_ViewBinding(MockAdapter.examholder target, View source) {
    this.target = target;

    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.opt_aimg = Utils.findOptionalViewAsType(source, R.id.opt_aimg, "field 'opt_aimg'", WebView.class);
    target.opt_b_img = Utils.findOptionalViewAsType(source, R.id.opt_b_img, "field 'opt_b_img'", WebView.class);
    target.opt_cimg = Utils.findOptionalViewAsType(source, R.id.opt_cimg, "field 'opt_cimg'", WebView.class);
    target.opt_dimg = Utils.findOptionalViewAsType(source, R.id.opt_dimg, "field 'opt_dimg'", WebView.class);
    target.rgroup = Utils.findOptionalViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    // The radio button ids do not match the field names: opt_ar fills optiona, and so on through
    // opt_dr to optiond.
    target.optiona = Utils.findOptionalViewAsType(source, R.id.opt_ar, "field 'optiona'", RadioButton.class);
    target.optionb = Utils.findOptionalViewAsType(source, R.id.opt_br, "field 'optionb'", RadioButton.class);
    target.optionc = Utils.findOptionalViewAsType(source, R.id.opt_cr, "field 'optionc'", RadioButton.class);
    target.optiond = Utils.findOptionalViewAsType(source, R.id.opt_dr, "field 'optiond'", RadioButton.class);
    target.framea = Utils.findOptionalViewAsType(source, R.id.framea, "field 'framea'", LinearLayout.class);
    target.frameb = Utils.findOptionalViewAsType(source, R.id.frameb, "field 'frameb'", LinearLayout.class);
    target.framec = Utils.findOptionalViewAsType(source, R.id.framec, "field 'framec'", LinearLayout.class);
    target.framed = Utils.findOptionalViewAsType(source, R.id.framed, "field 'framed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockAdapter.examholder target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ques_img = null;
    target.opt_aimg = null;
    target.opt_b_img = null;
    target.opt_cimg = null;
    target.opt_dimg = null;
    target.rgroup = null;
    target.optiona = null;
    target.optionb = null;
    target.optionc = null;
    target.optiond = null;
    target.framea = null;
    target.frameb = null;
    target.framec = null;
    target.framed = null;
  }
}
