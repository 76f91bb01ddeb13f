/*
 * Assigns ComingSoonActivity's two text view fields from the decor view or a given root, using
 * required lookups that throw when an id is missing or the view is of the wrong type. unbind nulls
 * both fields and drops the target, so calling it twice throws IllegalStateException. Unlike the
 * AllPlans binder, it has no superclass binding to chain.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComingSoonActivity_ViewBinding implements Unbinder {
  private ComingSoonActivity target;

  @UiThread
  public ComingSoonActivity_ViewBinding(ComingSoonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComingSoonActivity_ViewBinding(ComingSoonActivity target, View source) {
    this.target = target;

    target.comingtxt1 = Utils.findRequiredViewAsType(source, R.id.comingtxt1, "field 'comingtxt1'", TextView.class);
    target.comingtxt = Utils.findRequiredViewAsType(source, R.id.comingtxt, "field 'comingtxt'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these two
   * fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComingSoonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comingtxt1 = null;
    target.comingtxt = null;
  }
}
