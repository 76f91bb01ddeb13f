package achiever.connect.paper.Helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Base of the subclass bindings (HomeActivity_ViewBinding, AllPlans_ViewBinding, ...), which call
 * this constructor first and this unbind last. BaseActivity has no bound fields, so it only keeps
 * the target.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, as in every other binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
