/*
 * Looks up the activity's views by id, assigns them to its fields and clears them on unbind. Three
 * views are required, while backbtn is optional and may be left null.
 */
package achiever.connect.paper.ModelTest;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModelActivity_ViewBinding implements Unbinder {
  private ModelActivity target;

  public ModelActivity_ViewBinding(ModelActivity target) {
    // Uses the window's decor view as root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ModelActivity_ViewBinding(ModelActivity target, View source) {
    this.target = target;

    target.modelcontainer = Utils.findRequiredViewAsType(source, R.id.modelcontainer, "field 'modelcontainer'", RecyclerView.class);
    target.txtsubjnme = Utils.findRequiredViewAsType(source, R.id.txtsubjnme, "field 'txtsubjnme'", TextView.class);
    target.imgll = Utils.findRequiredViewAsType(source, R.id.imgll, "field 'imgll'", ImageView.class);
    // Optional lookup: if the layout has no backbtn, no error is thrown here and the field is set
    // to null.
    target.backbtn = Utils.findOptionalViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelcontainer = null;
    target.txtsubjnme = null;
    target.imgll = null;
    target.backbtn = null;
  }
}
