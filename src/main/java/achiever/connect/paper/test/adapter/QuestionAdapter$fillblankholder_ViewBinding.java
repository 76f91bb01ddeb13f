/*
 * Binds the six views of a fill-in-the-blank row into a QuestionAdapter.fillblankholder: the
 * question WebView, the answer EditText and the four buttons. ButterKnife.bind on a
 * fillblankholder finds this class by the holder's binary name and runs the constructor. unbind
 * nulls the same six fields and may run only once.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("deprecation")
public class QuestionAdapter$fillblankholder_ViewBinding implements Unbinder {
  private QuestionAdapter.fillblankholder target;

  public QuestionAdapter$fillblankholder_ViewBinding(QuestionAdapter.fillblankholder target,
                                                     View source) {
    this.target = target;

    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.previous_btn = Utils.findOptionalViewAsType(source, R.id.previous_btn, "field 'previous_btn'", Button.class);
    // Lookups are optional, so a layout without one of these ids leaves that field null rather
    // than failing the bind.
    target.fillanswer = Utils.findOptionalViewAsType(source, R.id.fillanswer, "field 'fillanswer'", EditText.class);
    target.hold_btn = Utils.findOptionalViewAsType(source, R.id.hold_btn, "field 'hold_btn'", Button.class);
    target.save_next_btn = Utils.findOptionalViewAsType(source, R.id.save_next_btn, "field 'save_next_btn'", Button.class);
    target.submit_btn = Utils.findOptionalViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);

  }

  @Override
  public void unbind() {
    QuestionAdapter.fillblankholder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ques_img = null;
    target.previous_btn = null;
    target.fillanswer = null;
    target.hold_btn = null;
    target.save_next_btn = null;
    target.submit_btn = null;

  }
}
