/*
 * Connects Result_Congrats's view fields to the views in a layout and later disconnects them. Each
 * constructor looks up every view by id under a root view, which by default is the window's decor
 * view, and assigns it to the matching field. The lookup fails when a view is absent or has
 * another type. unbind nulls the same fields and the stored target, so a second call throws.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.veeyaar.supergradienttextview.GradientTextView;

public class Result_Congrats_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  private Result_Congrats target;

  public Result_Congrats_ViewBinding(Result_Congrats target) {
    // Searches the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Result_Congrats_ViewBinding(Result_Congrats target, View source) {
    // The target is kept so that unbind can later reach the same fields.
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has a different type.
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.circularProgressBar1 = Utils.findRequiredViewAsType(source, R.id.circularProgressBar1, "field 'circularProgressBar1'", CircularProgressBar.class);
    target.negeativemarks = Utils.findRequiredViewAsType(source, R.id.negeativemarks, "field 'negeativemarks'", GradientTextView.class);
    target.totalquestxt = Utils.findRequiredViewAsType(source, R.id.totalquestxt, "field 'totalquestxt'", TextView.class);
    target.attemptedtext = Utils.findRequiredViewAsType(source, R.id.attemptedtext, "field 'attemptedtext'", TextView.class);
    target.unattemptedtext = Utils.findRequiredViewAsType(source, R.id.unattemptedtext, "field 'unattemptedtext'", TextView.class);
    target.correctquestxt = Utils.findRequiredViewAsType(source, R.id.correctquestxt, "field 'correctquestxt'", TextView.class);
    target.wrongastext = Utils.findRequiredViewAsType(source, R.id.wrongastext, "field 'wrongastext'", TextView.class);
    target.averagetxt = Utils.findRequiredViewAsType(source, R.id.averagetxt, "field 'averagetxt'", TextView.class);
    target.averagetxt1 = Utils.findRequiredViewAsType(source, R.id.averagetxt1, "field 'averagetxt1'", TextView.class);
    target.solutionbtn = Utils.findRequiredViewAsType(source, R.id.solutionbtn, "field 'solutionbtn'", TextView.class);
    target.nextbtn = Utils.findRequiredViewAsType(source, R.id.nextbtn, "field 'nextbtn'", TextView.class);
    target.reporttitle = Utils.findRequiredViewAsType(source, R.id.reporttitle, "field 'reporttitle'", TextView.class);
    target.scoretxt = Utils.findRequiredViewAsType(source, R.id.scoretxt, "field 'scoretxt'", TextView.class);
    target.markstxt = Utils.findRequiredViewAsType(source, R.id.markstxt, "field 'markstxt'", TextView.class);
  }

  @Override
  public void unbind() {
    Result_Congrats target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means this binding no longer keeps the views reachable through the
    // activity's fields.
    target.circularProgressBar = null;
    target.circularProgressBar1 = null;
    target.negeativemarks = null;
    target.totalquestxt = null;
    target.attemptedtext = null;
    target.unattemptedtext = null;
    target.correctquestxt = null;
    target.wrongastext = null;
    target.averagetxt = null;
    target.averagetxt1 = null;
    target.solutionbtn = null;
    target.nextbtn = null;
    target.reporttitle = null;
    target.scoretxt = null;
    target.markstxt = null;
  }
}
