/*
 * Binds Trialactivity's fields for ButterKnife on top of BaseActivity_ViewBinding. The constructor
 * first lets the base binding run, then looks up the ten trial fields in the same view tree.
 * unbind clears those fields before passing on to the base unbind. Every lookup here is optional,
 * so a missing view leaves its field null instead of throwing. init uses these fields without
 * checks, so the layout must contain each one.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Helper.BaseActivity_ViewBinding;
import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class Trialactivity_ViewBinding extends BaseActivity_ViewBinding {
  private Trialactivity target;

  public Trialactivity_ViewBinding(Trialactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Trialactivity_ViewBinding(Trialactivity target, View source) {
    // Runs first, as Java requires, so the base class fields are bound before the trial fields.
    super(target, source);

    this.target = target;

    target.classtxt = Utils.findOptionalViewAsType(source, R.id.classtxt, "field 'classtxt'", TextView.class);
    target.plantxt = Utils.findOptionalViewAsType(source, R.id.plantxt, "field 'plantxt'", TextView.class);
    target.validitytxt = Utils.findOptionalViewAsType(source, R.id.validitytxt, "field 'validitytxt'", TextView.class);
    target.validfortxt = Utils.findOptionalViewAsType(source, R.id.validfortxt, "field 'validfortxt'", TextView.class);
    target.classestxt = Utils.findOptionalViewAsType(source, R.id.classestxt, "field 'classestxt'", TextView.class);
    target.upgradebtn = Utils.findOptionalViewAsType(source, R.id.upgradebtn, "field 'upgradebtn'", Button.class);
    target.container_body = Utils.findOptionalViewAsType(source, R.id.container_body, "field 'container_body'", FrameLayout.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.botnavcontrol = Utils.findOptionalViewAsType(source, R.id.navigation, "field 'botnavcontrol'", BottomNavigationView.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    Trialactivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classtxt = null;
    target.plantxt = null;
    target.validitytxt = null;
    target.validfortxt = null;
    target.classestxt = null;
    target.upgradebtn = null;
    target.container_body = null;
    target.navigationView = null;
    target.botnavcontrol = null;
    target.drawerLayout = null;

    // The base bindings are released last, after the trial fields are cleared.
    super.unbind();
  }
}
