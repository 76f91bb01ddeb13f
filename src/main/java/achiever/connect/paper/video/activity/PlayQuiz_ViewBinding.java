/*
 * ButterKnife binding that fills PlayQuiz's shimmer and RecyclerView fields from a source view and
 * sets them to null on unbind. The one-argument constructor uses the activity window's decor view
 * as that source.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class PlayQuiz_ViewBinding implements Unbinder {
  private PlayQuiz target;

  public PlayQuiz_ViewBinding(PlayQuiz target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayQuiz_ViewBinding(PlayQuiz target, View source) {
    this.target = target;

    // The shimmer is looked up as optional, so the field is left null if the layout lacks it,
    // while quizcontainer is required and the lookup fails if it is absent.
    target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_ques_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
    target.quizcontainer = Utils.findRequiredViewAsType(source, R.id.quizcontainer, "field 'quizcontainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayQuiz target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mshimmercontainer = null;
    target.quizcontainer = null;
  }
}
