/*
 * Assigns the seven annotated views of an achiever row holder from the given row view, one id per
 * field. The lookups are optional, so an id missing from the layout leaves its field null instead
 * of throwing.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AchieverAdapter$achieverholder_ViewBinding implements Unbinder {
  private AchieverAdapter.achieverholder target;

  /**
   * Reached through ButterKnife.bind in the holder constructor, with the inflated row as source.
   */
  public AchieverAdapter$achieverholder_ViewBinding(AchieverAdapter.achieverholder target, View source) {
    this.target = target;

    target.wallofrespect = Utils.findOptionalViewAsType(source, R.id.wallofrespect, "field 'wallofrespect'", CircleImageView.class);
    target.nameheader = Utils.findOptionalViewAsType(source, R.id.nameheader, "field 'nameheader'", TextView.class);
    target.rankheader = Utils.findOptionalViewAsType(source, R.id.rankheader, "field 'rankheader'", TextView.class);
    target.courseheader = Utils.findOptionalViewAsType(source, R.id.courseheader, "field 'courseheader'", TextView.class);
    target.nameid = Utils.findOptionalViewAsType(source, R.id.nameid, "field 'nameid'", TextView.class);
    target.rankid = Utils.findOptionalViewAsType(source, R.id.rankid, "field 'rankid'", TextView.class);
    target.courseid = Utils.findOptionalViewAsType(source, R.id.courseid, "field 'courseid'", TextView.class);
  }

  @Override
  public void unbind() {
    AchieverAdapter.achieverholder target = this.target;
    // A second unbind throws rather than passing silently; the target is dropped before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the row's views from the holder.
    target.wallofrespect = null;
    target.nameheader = null;
    target.rankheader = null;
    target.courseheader = null;
    target.nameid = null;
    target.rankid = null;
    target.courseid = null;
  }
}
