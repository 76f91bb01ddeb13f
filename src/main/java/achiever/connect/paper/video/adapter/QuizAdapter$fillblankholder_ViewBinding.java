/*
 * Connects a QuizAdapter.fillblankholder to the question WebView, the answer EditText and the save
 * button of its row. unbind clears those three fields again.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuizAdapter$fillblankholder_ViewBinding implements Unbinder {
  private QuizAdapter.fillblankholder target;

  public QuizAdapter$fillblankholder_ViewBinding(QuizAdapter.fillblankholder target, View source) {
    this.target = target;

    // All three are optional lookups. A layout without one of these ids leaves that field null
    // instead of failing here.
    target.ques_img = Utils.findOptionalViewAsType(source, R.id.ques_img, "field 'ques_img'", WebView.class);
    target.fillanswer = Utils.findOptionalViewAsType(source, R.id.fillanswer, "field 'fillanswer'", EditText.class);
    target.save_next_btn = Utils.findOptionalViewAsType(source, R.id.save_next_btn, "field 'save_next_btn'", Button.class);
  }

  @Override
  public void unbind() {
    QuizAdapter.fillblankholder target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ques_img = null;
    target.fillanswer = null;
    target.save_next_btn = null;
  }
}
