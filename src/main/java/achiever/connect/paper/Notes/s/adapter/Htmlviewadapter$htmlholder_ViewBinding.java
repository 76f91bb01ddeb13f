/*
 * Binds the single text view of an Htmlviewadapter row to its holder and clears it on unbind. A
 * missing chapterdetailtxt view throws in the constructor, and a second unbind throws too because
 * target is cleared first.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Htmlviewadapter$htmlholder_ViewBinding implements Unbinder {
  private Htmlviewadapter.htmlholder target;

  public Htmlviewadapter$htmlholder_ViewBinding(Htmlviewadapter.htmlholder target, View source) {
    this.target = target;

    target.chapterdetailtxt = Utils.findRequiredViewAsType(source, R.id.chapterdetailtxt, "field 'chapterdetailtxt'", TextView.class);
  }

  @Override
  public void unbind() {
    Htmlviewadapter.htmlholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterdetailtxt = null;
  }
}
