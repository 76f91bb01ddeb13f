/*
 * Binds the single-choice quiz row's views to a QuizAdapter.jeequestionholder. These are the
 * question WebView, the four option WebViews and their frames, the two buttons and the id label.
 * unbind nulls the same twelve fields and the stored target, and a repeat call throws.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuizAdapter$jeequestionholder_ViewBinding implements Unbinder {
  private QuizAdapter.jeequestionholder target;

  public QuizAdapter$jeequestionholder_ViewBinding(QuizAdapter.jeequestionholder target,
      View source) {
    this.target = target;

    // These ten fields use optional lookups, so each is left null when the layout lacks its id.
    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.opt_aimg = Utils.findOptionalViewAsType(source, R.id.opt_aimg, "field 'opt_aimg'", WebView.class);
    target.opt_b_img = Utils.findOptionalViewAsType(source, R.id.opt_b_img, "field 'opt_b_img'", WebView.class);
    target.opt_cimg = Utils.findOptionalViewAsType(source, R.id.opt_cimg, "field 'opt_cimg'", WebView.class);
    target.opt_dimg = Utils.findOptionalViewAsType(source, R.id.opt_dimg, "field 'opt_dimg'", WebView.class);
    target.save_next_btn = Utils.findOptionalViewAsType(source, R.id.save_next_btn, "field 'save_next_btn'", Button.class);
    target.framea = Utils.findOptionalViewAsType(source, R.id.framea, "field 'framea'", LinearLayout.class);
    target.frameb = Utils.findOptionalViewAsType(source, R.id.frameb, "field 'frameb'", LinearLayout.class);
    target.framec = Utils.findOptionalViewAsType(source, R.id.framec, "field 'framec'", LinearLayout.class);
    target.framed = Utils.findOptionalViewAsType(source, R.id.framed, "field 'framed'", LinearLayout.class);
    // submitbtn and qid are required. findRequiredViewAsType throws IllegalStateException when
    // either id is missing, with the quoted field text in the message, so the row layout must
    // contain both.
    target.submitbtn = Utils.findRequiredViewAsType(source, R.id.submitbtn, "field 'submitbtn'", Button.class);
    target.qid = Utils.findRequiredViewAsType(source, R.id.qid, "field 'qid'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizAdapter.jeequestionholder target = this.target;
    // target doubles as the cleared flag. It is nulled before the fields, so a repeat call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ques_img = null;
    target.opt_aimg = null;
    target.opt_b_img = null;
    target.opt_cimg = null;
    target.opt_dimg = null;
    target.save_next_btn = null;
    target.framea = null;
    target.frameb = null;
    target.framec = null;
    target.framed = null;
    target.submitbtn = null;
    target.qid = null;
  }
}
