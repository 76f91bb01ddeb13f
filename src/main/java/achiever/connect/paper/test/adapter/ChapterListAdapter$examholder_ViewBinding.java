/*
 * Binds a chapter card's name, icon, question-bank label, action image and the card itself into a
 * ChapterListAdapter holder, and nulls them on unbind. All five lookups are optional, so an id
 * missing from the item layout leaves its field null instead of failing during binding. A view
 * whose type does not match its field's declared class still fails when it is cast.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChapterListAdapter$examholder_ViewBinding implements Unbinder {
  private ChapterListAdapter.examholder target;

  @UiThread
  public ChapterListAdapter$examholder_ViewBinding(ChapterListAdapter.examholder target, View source) {
    this.target = target;

    target.exam_name = Utils
        .findOptionalViewAsType(source, R.id.exam_name_id, "field 'exam_name'", TextView.class);
    target.chaptericon = Utils
        .findOptionalViewAsType(source, R.id.chaptericon, "field 'chaptericon'", ImageView.class);
    target.total_ques_bank = Utils
        .findOptionalViewAsType(source, R.id.total_ques_bank, "field 'total_ques_bank'", TextView.class);
    // The field take_exambtn is bound from id take_exam_btn as an ImageView, so that view in the
    // layout must be an ImageView or a subclass of it.
    target.take_exambtn = Utils
        .findOptionalViewAsType(source, R.id.take_exam_btn, "field 'take_exambtn'", ImageView.class);
    // The card is bound last; the adapter attaches its click listener to this field.
    target.vehicleinfoCard = Utils
        .findOptionalViewAsType(source, R.id.vehicleinfoCard, "field 'vehicleinfoCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListAdapter.examholder target = this.target;
    // Fails on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops referencing the holder.
    this.target = null;

    target.exam_name = null;
    target.chaptericon = null;
    target.total_ques_bank = null;
    target.take_exambtn = null;
    target.vehicleinfoCard = null;
  }
}
