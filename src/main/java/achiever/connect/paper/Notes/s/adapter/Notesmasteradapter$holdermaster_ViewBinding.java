/*
 * Attaches a Notesmasteradapter row's chapter header and nested topic list to its holder and
 * detaches them on unbind. Each lookup throws if master_item lacks the id or the view has another
 * type. unbind throws on a second call because target is cleared first.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Notesmasteradapter$holdermaster_ViewBinding implements Unbinder {
  private Notesmasteradapter.holdermaster target;

  public Notesmasteradapter$holdermaster_ViewBinding(Notesmasteradapter.holdermaster target,
      View source) {
    this.target = target;

    target.childcontainer = Utils.findRequiredViewAsType(source, R.id.childcontainer, "field 'childcontainer'", RecyclerView.class);
    target.topicheader = Utils.findRequiredViewAsType(source, R.id.topicheader, "field 'topicheader'", TextView.class);
  }

  @Override
  public void unbind() {
    Notesmasteradapter.holdermaster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childcontainer = null;
    target.topicheader = null;
  }
}
