/*
 * Wires the views of one single-choice question row into a QuestionAdapter.jeequestionholder and
 * later releases them. ButterKnife.bind on a jeequestionholder finds this class by the holder's
 * binary name plus "_ViewBinding" and runs the constructor. The constructor resolves each id under
 * the row's root view and assigns it to the matching holder field. unbind nulls the same eighteen
 * fields and can run only once per binding.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("deprecation")
public class QuestionAdapter$jeequestionholder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards means the bindings were cleared.
   */
  private QuestionAdapter.jeequestionholder target;

  public QuestionAdapter$jeequestionholder_ViewBinding(QuestionAdapter.jeequestionholder target,
                                                       View source) {
    this.target = target;

    // Each lookup returns null for an id missing from the layout, so every field here can be null
    // after binding.
    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.opt_aimg = Utils.findOptionalViewAsType(source, R.id.opt_aimg, "field 'opt_aimg'", WebView.class);
    target.opt_b_img = Utils.findOptionalViewAsType(source, R.id.opt_b_img, "field 'opt_b_img'", WebView.class);
    target.opt_cimg = Utils.findOptionalViewAsType(source, R.id.opt_cimg, "field 'opt_cimg'", WebView.class);
    target.opt_dimg = Utils.findOptionalViewAsType(source, R.id.opt_dimg, "field 'opt_dimg'", WebView.class);
    target.hold_btn = Utils.findOptionalViewAsType(source, R.id.hold_btn, "field 'hold_btn'", Button.class);
    target.save_next_btn = Utils.findOptionalViewAsType(source, R.id.save_next_btn, "field 'save_next_btn'", Button.class);
    target.previous_btn = Utils.findOptionalViewAsType(source, R.id.previous_btn, "field 'previous_btn'", Button.class);
    target.submit_btn = Utils.findOptionalViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.rgroup = Utils.findOptionalViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    // The same ids opt_ar to opt_dr that hold CheckBoxes in the multi-select layout are cast to
    // RadioButton here. The single-choice layout must declare RadioButtons under them, or the cast
    // throws an exception naming the field.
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
  public void unbind() {
    QuestionAdapter.jeequestionholder target = this.target;
    // Clearing this.target before nulling the fields makes a repeated unbind throw
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields no longer reference the row's views, so the holder must be
    // bound again before its fields are used.
    target.ques_img = null;
    target.opt_aimg = null;
    target.opt_b_img = null;
    target.opt_cimg = null;
    target.opt_dimg = null;
    target.hold_btn = null;
    target.save_next_btn = null;
    target.previous_btn = null;
    target.submit_btn = null;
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
