/*
 * Connects the views of one multi-select quiz row to the fields of a QuizAdapter.checkholder, and
 * later releases them. The constructor looks up each id under the given root view and stores the
 * result in the holder. unbind sets those same fields back to null, and it can succeed only once
 * per instance.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuizAdapter$checkholder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. Once it is null, the binding counts as cleared.
   */
  private QuizAdapter.checkholder target;

  public QuizAdapter$checkholder_ViewBinding(QuizAdapter.checkholder target, View source) {
    this.target = target;

    // Every lookup here is optional. Butter Knife's findOptionalViewAsType returns null when the
    // id is not in the layout, so any of these fields may end up null. A view of the wrong class
    // still throws, and the quoted text names the field in that error.
    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.opt_aimg = Utils.findOptionalViewAsType(source, R.id.opt_aimg, "field 'opt_aimg'", WebView.class);
    target.opt_b_img = Utils.findOptionalViewAsType(source, R.id.opt_b_img, "field 'opt_b_img'", WebView.class);
    target.opt_cimg = Utils.findOptionalViewAsType(source, R.id.opt_cimg, "field 'opt_cimg'", WebView.class);
    target.opt_dimg = Utils.findOptionalViewAsType(source, R.id.opt_dimg, "field 'opt_dimg'", WebView.class);
    target.save_next_btn = Utils.findOptionalViewAsType(source, R.id.save_next_btn, "field 'save_next_btn'", Button.class);
    target.rgroup = Utils.findOptionalViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    // The four check boxes come from the ids opt_ar to opt_dr, not from ids that match their field
    // names.
    target.optiona = Utils.findOptionalViewAsType(source, R.id.opt_ar, "field 'optiona'", CheckBox.class);
    target.optionb = Utils.findOptionalViewAsType(source, R.id.opt_br, "field 'optionb'", CheckBox.class);
    target.optionc = Utils.findOptionalViewAsType(source, R.id.opt_cr, "field 'optionc'", CheckBox.class);
    target.optiond = Utils.findOptionalViewAsType(source, R.id.opt_dr, "field 'optiond'", CheckBox.class);
    target.framea = Utils.findOptionalViewAsType(source, R.id.framea, "field 'framea'", LinearLayout.class);
    target.frameb = Utils.findOptionalViewAsType(source, R.id.frameb, "field 'frameb'", LinearLayout.class);
    target.framec = Utils.findOptionalViewAsType(source, R.id.framec, "field 'framec'", LinearLayout.class);
    target.framed = Utils.findOptionalViewAsType(source, R.id.framed, "field 'framed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuizAdapter.checkholder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable after unbind.
    target.ques_img = null;
    target.opt_aimg = null;
    target.opt_b_img = null;
    target.opt_cimg = null;
    target.opt_dimg = null;
    target.save_next_btn = null;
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
