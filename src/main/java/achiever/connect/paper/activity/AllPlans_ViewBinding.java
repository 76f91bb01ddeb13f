/*
 * Binds AllPlans' annotated view fields by id, on top of the bindings the base activity's binder
 * sets. The one-argument constructor searches the window's decor view. The two-argument one lets
 * the superclass bind first, then fills each field with an optional lookup, so an id absent from
 * the layout leaves that field null instead of throwing. unbind mirrors this in reverse: it nulls
 * these fields first, then delegates upward.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Helper.BaseActivity_ViewBinding;
import achiever.connect.paper.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class AllPlans_ViewBinding extends BaseActivity_ViewBinding {
  private AllPlans target;

  @UiThread
  public AllPlans_ViewBinding(AllPlans target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPlans_ViewBinding(AllPlans target, View source) {
    // The superclass binds the base activity's fields before this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.plancontaioner = Utils.findOptionalViewAsType(source, R.id.plancontaioner, "field 'plancontaioner'", RecyclerView.class);
    target.container_body = Utils.findOptionalViewAsType(source, R.id.container_body, "field 'container_body'", FrameLayout.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.botnavcontrol = Utils.findOptionalViewAsType(source, R.id.navigation, "field 'botnavcontrol'", BottomNavigationView.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    AllPlans target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plancontaioner = null;
    target.container_body = null;
    target.navigationView = null;
    target.botnavcontrol = null;
    target.drawerLayout = null;

    // Called last, so base fields are cleared after this class's fields.
    super.unbind();
  }
}
