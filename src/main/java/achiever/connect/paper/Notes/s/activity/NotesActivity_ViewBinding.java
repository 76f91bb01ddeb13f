/*
 * Fills NotesActivity's four view fields from its layout and clears them on unbind. The
 * one-argument constructor uses the activity's window decor view as the root, so it must run after
 * setContentView, and unbind may be called only once.
 */
package achiever.connect.paper.Notes.s.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  public NotesActivity_ViewBinding(NotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, so activity_notes must hold all four views.
    target.notescontainer = Utils.findRequiredViewAsType(source, R.id.noteslistrc, "field 'notescontainer'", RecyclerView.class);
    target.subjname = Utils.findRequiredViewAsType(source, R.id.subjname, "field 'subjname'", TextView.class);
    target.subjtxt = Utils.findRequiredViewAsType(source, R.id.subjtxt, "field 'subjtxt'", TextView.class);
    target.catname = Utils.findRequiredViewAsType(source, R.id.catname, "field 'catname'", TextView.class);
  }

  @Override
  public void unbind() {
    NotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notescontainer = null;
    target.subjname = null;
    target.subjtxt = null;
    target.catname = null;
  }
}
