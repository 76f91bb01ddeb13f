/*
 * Binds six Examtakenlist view fields by id from the given source view, or from the activity's
 * decor view when none is passed. The list, back button and shimmer use optional lookups and are
 * left null if their id is missing, while txterror, txterror1 and llerror use required lookups
 * that throw when the view is absent. unbind nulls all six fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package achiever.connect.paper.test.assesment;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class Examtakenlist_ViewBinding implements Unbinder {
  private Examtakenlist target;

  @UiThread
  public Examtakenlist_ViewBinding(Examtakenlist target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Examtakenlist_ViewBinding(Examtakenlist target, View source) {
    this.target = target;

    target.examtakencontainer = Utils.findOptionalViewAsType(source, R.id.examtkcont, "field 'examtakencontainer'", RecyclerView.class);
    target.btn_back = Utils.findOptionalViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.mshimmerexs = Utils.findOptionalViewAsType(source, R.id.examtkshimmer, "field 'mshimmerexs'", ShimmerFrameLayout.class);
    // Required lookups: init and the error paths use these views without null checks.
    target.txterror = Utils.findRequiredViewAsType(source, R.id.txterror, "field 'txterror'", TextView.class);
    target.txterror1 = Utils.findRequiredViewAsType(source, R.id.txterror1, "field 'txterror1'", TextView.class);
    target.llerror = Utils.findRequiredViewAsType(source, R.id.llerror, "field 'llerror'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Examtakenlist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.examtakencontainer = null;
    target.btn_back = null;
    target.mshimmerexs = null;
    target.txterror = null;
    target.txterror1 = null;
    target.llerror = null;
  }
}
