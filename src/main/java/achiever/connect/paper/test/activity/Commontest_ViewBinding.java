/*
 * Looks up the seven views a Commontest screen uses in a source view, stores them in its fields,
 * and clears them again in unbind. The one-argument constructor searches the window's decor view.
 * The shimmer, btnback4 and the exam container are optional and may stay null. The error text
 * views, the error layout and homebtn are required, so ButterKnife throws when their ids are
 * missing from the layout.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class Commontest_ViewBinding implements Unbinder {
  private Commontest target;

  public Commontest_ViewBinding(Commontest target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Commontest calls setTypeface and setOnClickListener on the required views without null checks,
   * and the required lookups guarantee those views exist.
   */
  public Commontest_ViewBinding(Commontest target, View source) {
    this.target = target;

    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.btnback4 = Utils.findOptionalViewAsType(source, R.id.btnback4, "field 'btnback4'", ImageView.class);
    target.mexamrcontainer = Utils.findOptionalViewAsType(source, R.id.examcontainer, "field 'mexamrcontainer'", RecyclerView.class);
    target.errortxt = Utils.findRequiredViewAsType(source, R.id.errortxt, "field 'errortxt'", TextView.class);
    target.txterror1 = Utils.findRequiredViewAsType(source, R.id.txterror1, "field 'txterror1'", TextView.class);
    target.errorll = Utils.findRequiredViewAsType(source, R.id.errorll, "field 'errorll'", LinearLayout.class);
    target.homebtn = Utils.findRequiredViewAsType(source, R.id.homebtn, "field 'homebtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    Commontest target = this.target;
    // The first unbind nulls target, so a repeat call stops here and leaves the fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mshimmercontainer = null;
    target.btnback4 = null;
    target.mexamrcontainer = null;
    target.errortxt = null;
    target.txterror1 = null;
    target.errorll = null;
    target.homebtn = null;
  }
}
