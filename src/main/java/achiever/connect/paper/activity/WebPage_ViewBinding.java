/*
 * Binds WebPage's WebView field from the view with id webview and fails if that view is missing;
 * the one-argument constructor searches the window's decor view. unbind nulls the field and the
 * target, and a second call throws IllegalStateException.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebPage_ViewBinding implements Unbinder {
  private WebPage target;

  public WebPage_ViewBinding(WebPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebPage_ViewBinding(WebPage target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
