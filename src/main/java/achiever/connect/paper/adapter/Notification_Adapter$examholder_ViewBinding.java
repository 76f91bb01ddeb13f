/*
 * Fills the five annotated views of a notification row holder from the row view; the lookups are
 * optional, so a missing id leaves its field null. icoim and btn_ok are not bound here; the holder
 * takes them from its popup dialog.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Notification_Adapter$examholder_ViewBinding implements Unbinder {
  private Notification_Adapter.examholder target;

  public Notification_Adapter$examholder_ViewBinding(Notification_Adapter.examholder target,
      View source) {
    this.target = target;

    target.txtsrno = Utils.findOptionalViewAsType(source, R.id.txtsrno, "field 'txtsrno'", TextView.class);
    target.txtdate = Utils.findOptionalViewAsType(source, R.id.txtdate, "field 'txtdate'", TextView.class);
    target.txtnoti = Utils.findOptionalViewAsType(source, R.id.txtnoti, "field 'txtnoti'", TextView.class);
    target.seenll = Utils.findOptionalViewAsType(source, R.id.seenll, "field 'seenll'", LinearLayout.class);
    target.click_layout = Utils.findOptionalViewAsType(source, R.id.click_layout, "field 'click_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Notification_Adapter.examholder target = this.target;
    // The target is cleared before the fields, and calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these five fields are released; the dialog views stay referenced by the holder.
    target.txtsrno = null;
    target.txtdate = null;
    target.txtnoti = null;
    target.seenll = null;
    target.click_layout = null;
  }
}
