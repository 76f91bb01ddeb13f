/*
 * Binds ChooseGradeActivity's annotated fields to their views by id and clears them again on
 * unbind. Each lookup requires the view to exist and to have the stated type.
 */
package achiever.connect.paper.Choosegrade.activity;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseGradeActivity_ViewBinding implements Unbinder {
  private ChooseGradeActivity target;

  @UiThread
  public ChooseGradeActivity_ViewBinding(ChooseGradeActivity target) {
    // With no source view, the window's decor view is searched, so this works only after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGradeActivity_ViewBinding(ChooseGradeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Button; the quoted text names the field in
    // that error.
    target.customizesyllb = Utils.findRequiredViewAsType(source, R.id.custsys, "field 'customizesyllb'", Button.class);
    target.viewhistory = Utils.findRequiredViewAsType(source, R.id.viewhis, "field 'viewhistory'", Button.class);
    target.modelcontainer = Utils.findRequiredViewAsType(source, R.id.modelcontainer, "field 'modelcontainer'", RecyclerView.class);
    target.enterrange = Utils.findRequiredViewAsType(source, R.id.enterrange, "field 'enterrange'", EditText.class);
    target.txtsubjnme1 = Utils.findRequiredViewAsType(source, R.id.txtsubjnme1, "field 'txtsubjnme1'", TextView.class);
    target.txtsubjnme = Utils.findRequiredViewAsType(source, R.id.txtsubjnme, "field 'txtsubjnme'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseGradeActivity target = this.target;
    // A second unbind is refused, because target has been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customizesyllb = null;
    target.viewhistory = null;
    target.modelcontainer = null;
    target.enterrange = null;
    target.txtsubjnme1 = null;
    target.txtsubjnme = null;
  }
}
