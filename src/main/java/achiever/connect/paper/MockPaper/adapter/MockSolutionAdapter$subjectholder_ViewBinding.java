/*
 * Fills the view fields of one solution row's holder from its inflated layout and clears them
 * again on unbind. The constructor looks up each id under the given root view and casts it to the
 * field's type. unbind nulls the same seventeen fields. The two must be called in that order, and
 * unbind only once.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MockSolutionAdapter$subjectholder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null so that a second call can be detected.
   */
  private MockSolutionAdapter.subjectholder target;

  /**
   * Every lookup is required: if the layout lacks one of these ids or the view has another type,
   * Utils throws and the holder is not built. The quoted text names the field in that error.
   */
  public MockSolutionAdapter$subjectholder_ViewBinding(MockSolutionAdapter.subjectholder target,
      View source) {
    this.target = target;

    // The studntans field is read from the id studntansz, which matches the annotation on the
    // holder rather than the field's own name.
    target.studntans = Utils.findRequiredViewAsType(source, R.id.studntansz, "field 'studntans'", WebView.class);
    target.ques_img = Utils.findRequiredViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.correctans = Utils.findRequiredViewAsType(source, R.id.correctans, "field 'correctans'", WebView.class);
    target.solutionimg = Utils.findRequiredViewAsType(source, R.id.solutionimg, "field 'solutionimg'", WebView.class);
    target.opt_bimg = Utils.findRequiredViewAsType(source, R.id.opt_bimg, "field 'opt_bimg'", WebView.class);
    target.opt_cimg = Utils.findRequiredViewAsType(source, R.id.opt_cimg, "field 'opt_cimg'", WebView.class);
    target.opt_dimg = Utils.findRequiredViewAsType(source, R.id.opt_dimg, "field 'opt_dimg'", WebView.class);
    target.opt_aimg = Utils.findRequiredViewAsType(source, R.id.opt_aimg, "field 'opt_aimg'", WebView.class);
    target.correctornot = Utils.findRequiredViewAsType(source, R.id.correctornot, "field 'correctornot'", ImageView.class);
    target.qno = Utils.findRequiredViewAsType(source, R.id.qno, "field 'qno'", TextView.class);
    target.ansqid = Utils.findRequiredViewAsType(source, R.id.ansqid, "field 'ansqid'", TextView.class);
    target.answid = Utils.findRequiredViewAsType(source, R.id.answid, "field 'answid'", TextView.class);
    target.aid = Utils.findRequiredViewAsType(source, R.id.aid, "field 'aid'", TextView.class);
    target.bid = Utils.findRequiredViewAsType(source, R.id.bid, "field 'bid'", TextView.class);
    target.cid = Utils.findRequiredViewAsType(source, R.id.cid, "field 'cid'", TextView.class);
    target.did = Utils.findRequiredViewAsType(source, R.id.did, "field 'did'", TextView.class);
    target.optiontxt = Utils.findRequiredViewAsType(source, R.id.optiontxt, "field 'optiontxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MockSolutionAdapter.subjectholder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the holder.
    this.target = null;

    target.studntans = null;
    target.ques_img = null;
    target.correctans = null;
    target.solutionimg = null;
    target.opt_bimg = null;
    target.opt_cimg = null;
    target.opt_dimg = null;
    target.opt_aimg = null;
    target.correctornot = null;
    target.qno = null;
    target.ansqid = null;
    target.answid = null;
    target.aid = null;
    target.bid = null;
    target.cid = null;
    target.did = null;
    target.optiontxt = null;
  }
}
