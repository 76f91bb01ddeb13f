/*
 * Wires the views of one model-paper row into the fields of a ModelTestAdapter.examholder and
 * clears them again. The constructor finds each id in the row's view and stores it in the holder,
 * and unbind empties those fields and may run only once.
 */
package achiever.connect.paper.ModelTest.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModelTestAdapter$examholder_ViewBinding implements Unbinder {
  private ModelTestAdapter.examholder target;

  public ModelTestAdapter$examholder_ViewBinding(ModelTestAdapter.examholder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or its view is not of the given class, so
    // model_item must contain all seven views.
    target.modelcounttxt = Utils.findRequiredViewAsType(source, R.id.modelcounttxt, "field 'modelcounttxt'", TextView.class);
    target.questionpdf = Utils.findRequiredViewAsType(source, R.id.questionpdf, "field 'questionpdf'", TextView.class);
    target.solutionpdf = Utils.findRequiredViewAsType(source, R.id.solutionpdf, "field 'solutionpdf'", TextView.class);
    target.videopdf = Utils.findRequiredViewAsType(source, R.id.videopdf, "field 'videopdf'", TextView.class);
    target.llsolvid = Utils.findRequiredViewAsType(source, R.id.llsolvid, "field 'llsolvid'", LinearLayout.class);
    target.llquestion = Utils.findRequiredViewAsType(source, R.id.llquestion, "field 'llquestion'", LinearLayout.class);
    target.llsolution = Utils.findRequiredViewAsType(source, R.id.llsolution, "field 'llsolution'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModelTestAdapter.examholder target = this.target;
    // Clearing this.target before the fields means a second unbind call fails here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelcounttxt = null;
    target.questionpdf = null;
    target.solutionpdf = null;
    target.videopdf = null;
    target.llsolvid = null;
    target.llquestion = null;
    target.llsolution = null;
  }
}
