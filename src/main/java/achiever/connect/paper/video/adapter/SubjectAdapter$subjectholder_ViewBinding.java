/*
 * Connects a SubjectAdapter.subjectholder to its item view. The subject text and icon are
 * required, so a missing id throws during construction. The LinearLayout is optional and is left
 * null when its id is absent. unbind nulls all three fields, and a repeat call throws once the
 * target is cleared.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectAdapter$subjectholder_ViewBinding implements Unbinder {
  private SubjectAdapter.subjectholder target;

  public SubjectAdapter$subjectholder_ViewBinding(SubjectAdapter.subjectholder target, View source) {
    this.target = target;

    target.subjecttext = Utils.findRequiredViewAsType(source, R.id.subjecttext, "field 'subjecttext'", TextView.class);
    target.subjectimg = Utils.findRequiredViewAsType(source, R.id.subjectimg, "field 'subjectimg'", ImageView.class);
    target.subjectll = Utils.findOptionalViewAsType(source, R.id.subjectll, "field 'subjectll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.subjectholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjecttext = null;
    target.subjectimg = null;
    target.subjectll = null;
  }
}
