/*
 * Connects the four view fields of a TakeExamAdapter row holder to the views in its layout, and
 * clears them again on unbind. ButterKnife.bind in the holder constructor finds this class by its
 * name.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TakeExamAdapter$examholder_ViewBinding implements Unbinder {
  private TakeExamAdapter.examholder target;

  public TakeExamAdapter$examholder_ViewBinding(TakeExamAdapter.examholder target, View source) {
    this.target = target;

    // Each lookup is optional, so an id missing from the inflated layout leaves the field null.
    target.exam_name = Utils.findOptionalViewAsType(source, R.id.exam_name_id, "field 'exam_name'", TextView.class);
    target.total_ques_bank = Utils.findOptionalViewAsType(source, R.id.total_ques_bank, "field 'total_ques_bank'", TextView.class);
    target.take_exambtn = Utils.findOptionalViewAsType(source, R.id.take_exam_btn, "field 'take_exambtn'", ImageView.class);
    target.vehicleinfoCard = Utils.findOptionalViewAsType(source, R.id.vehicleinfoCard, "field 'vehicleinfoCard'", CardView.class);
  }

  @Override
  public void unbind() {
    TakeExamAdapter.examholder target = this.target;
    // Calling unbind a second time throws here because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam_name = null;
    target.total_ques_bank = null;
    target.take_exambtn = null;
    target.vehicleinfoCard = null;
  }
}
