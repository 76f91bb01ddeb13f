/*
 * Attaches a Noteschildadapter row's title text and nested list to its holder and detaches them on
 * unbind. Each lookup throws if child_item lacks the id or the view has another type. unbind
 * throws on a second call because it clears target first.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Noteschildadapter$noteschildholder_ViewBinding implements Unbinder {
  private Noteschildadapter.noteschildholder target;

  public Noteschildadapter$noteschildholder_ViewBinding(Noteschildadapter.noteschildholder target,
      View source) {
    this.target = target;

    target.chaptername = Utils.findRequiredViewAsType(source, R.id.chaptername, "field 'chaptername'", TextView.class);
    target.htmlcontainer = Utils.findRequiredViewAsType(source, R.id.htmlcontainer, "field 'htmlcontainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Noteschildadapter.noteschildholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chaptername = null;
    target.htmlcontainer = null;
  }
}
