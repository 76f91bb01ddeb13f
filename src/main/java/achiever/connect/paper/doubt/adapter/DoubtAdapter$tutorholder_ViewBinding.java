/*
 * Assigns the four view fields of a DoubtAdapter row holder by searching the row's root view.
 * Every lookup is required, so a missing id or a mismatched view type throws at construction.
 * unbind nulls the four fields and the target reference, and calling it a second time throws
 * IllegalStateException. The holder's fields must not be used after unbind.
 */
package achiever.connect.paper.doubt.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoubtAdapter$tutorholder_ViewBinding implements Unbinder {
  private DoubtAdapter.tutorholder target;

  public DoubtAdapter$tutorholder_ViewBinding(DoubtAdapter.tutorholder target, View source) {
    this.target = target;

    target.tutorname = Utils.findRequiredViewAsType(source, R.id.tutorname, "field 'tutorname'", TextView.class);
    target.subjectteach = Utils.findRequiredViewAsType(source, R.id.subjectteach, "field 'subjectteach'", TextView.class);
    target.tutorimg = Utils.findRequiredViewAsType(source, R.id.tutorimg, "field 'tutorimg'", ImageView.class);
    target.wtsappopenclick = Utils.findRequiredViewAsType(source, R.id.wtsappopenclick, "field 'wtsappopenclick'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoubtAdapter.tutorholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorname = null;
    target.subjectteach = null;
    target.tutorimg = null;
    target.wtsappopenclick = null;
  }
}
