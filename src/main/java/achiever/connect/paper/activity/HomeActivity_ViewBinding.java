/*
 * Connects HomeActivity's view fields to the views with matching ids, and releases them again. The
 * two-argument constructor first lets the base class bind its own fields through super, then
 * assigns each home field by a lookup in the source view. unbind reverses this, clearing the home
 * fields before handing over to the base unbind. One binding serves one target: after unbind its
 * target reference is gone, so a second unbind throws.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Helper.BaseActivity_ViewBinding;
import achiever.connect.paper.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.veeyaar.supergradienttextview.GradientTextView;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the source, so the lookups cover the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        // The base fields are bound before the home fields, and the base binding keeps its own
        // reference to the target.
        super(target, source);

        this.target = target;

        // An optional lookup leaves the field null when the id is missing rather than failing. The
        // quoted field description appears in the exception raised when the view exists but is not
        // of the requested class.
        target.username = Utils.findOptionalViewAsType(source, R.id.username, "field 'username'", GradientTextView.class);
        target.tab1txt = Utils.findOptionalViewAsType(source, R.id.tab1txt, "field 'tab1txt'", GradientTextView.class);
        target.tab2txt = Utils.findOptionalViewAsType(source, R.id.tab2txt, "field 'tab2txt'", GradientTextView.class);
        target.tab3txt = Utils.findOptionalViewAsType(source, R.id.tab3txt, "field 'tab3txt'", GradientTextView.class);
        target.tab4txt = Utils.findOptionalViewAsType(source, R.id.tab4txt, "field 'tab4txt'", GradientTextView.class);
        target.tab5txt = Utils.findOptionalViewAsType(source, R.id.tab5txt, "field 'tab5txt'", GradientTextView.class);
        target.tab6txt = Utils.findOptionalViewAsType(source, R.id.tab6txt, "field 'tab6txt'", GradientTextView.class);
        target.tab1 = Utils.findOptionalViewAsType(source, R.id.tab1id, "field 'tab1'", ImageView.class);
        target.tab2 = Utils.findOptionalViewAsType(source, R.id.tab2id, "field 'tab2'", ImageView.class);
        target.tab3 = Utils.findOptionalViewAsType(source, R.id.tab3id, "field 'tab3'", ImageView.class);
        target.tab4 = Utils.findOptionalViewAsType(source, R.id.tab4id, "field 'tab4'", ImageView.class);
        target.tab5 = Utils.findOptionalViewAsType(source, R.id.tab5id, "field 'tab5'", ImageView.class);
        target.tab6 = Utils.findOptionalViewAsType(source, R.id.tab6id, "field 'tab6'", ImageView.class);
        target.welcometxt = Utils.findOptionalViewAsType(source, R.id.welcometxt, "field 'welcometxt'", TextView.class);
        target.chaptername = Utils.findOptionalViewAsType(source, R.id.chaptername, "field 'chaptername'", TextView.class);
        target.topicname = Utils.findOptionalViewAsType(source, R.id.topicname, "field 'topicname'", TextView.class);
        target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.container_body = Utils.findOptionalViewAsType(source, R.id.container_body, "field 'container_body'", FrameLayout.class);
        target.journeytitle = Utils.findOptionalViewAsType(source, R.id.journeytitle, "field 'journeytitle'", TextView.class);
        target.navigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.playresumejr = Utils.findOptionalViewAsType(source, R.id.playresumejr, "field 'playresumejr'", LinearLayout.class);
        target.botnavcontrol = Utils.findOptionalViewAsType(source, R.id.navigation, "field 'botnavcontrol'", BottomNavigationView.class);
        target.topicthumnail = Utils.findOptionalViewAsType(source, R.id.topicthumnail, "field 'topicthumnail'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // Clearing target right after this check makes every later call fail here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username = null;
        target.tab1txt = null;
        target.tab2txt = null;
        target.tab3txt = null;
        target.tab4txt = null;
        target.tab5txt = null;
        target.tab6txt = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
        target.tab5 = null;
        target.tab6 = null;
        target.welcometxt = null;
        target.chaptername = null;
        target.topicname = null;
        target.drawerLayout = null;
        target.container_body = null;
        target.journeytitle = null;
        target.navigationView = null;
        target.playresumejr = null;
        target.botnavcontrol = null;
        target.topicthumnail = null;

        // The base fields are released last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
