/*
 * Copies ten views from a layout root into fields of a SubjectActivity and clears them again. The
 * one-argument constructor searches the activity window's decor view and passes it to the
 * two-argument one. That constructor first lets BaseActivity_ViewBinding bind its own views, then
 * looks up each field by resource id. Every lookup here is optional, so a field is left null when
 * the layout has no view with that id. unbind may run only once: it nulls these fields, then hands
 * over to the base unbind.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.Helper.BaseActivity_ViewBinding;
import achiever.connect.paper.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class SubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SubjectActivity target;

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field name differs from its id: subjectcontainer comes from R.id.subjectadap, so this
    // pair must be kept together when either side is renamed.
    target.subjectcontainer = Utils.findOptionalViewAsType(source, R.id.subjectadap, "field 'subjectcontainer'", RecyclerView.class);
    target.subtopicname = Utils.findOptionalViewAsType(source, R.id.subtopicname, "field 'subtopicname'", TextView.class);
    target.topicname = Utils.findOptionalViewAsType(source, R.id.topicname, "field 'topicname'", TextView.class);
    target.chaptername = Utils.findOptionalViewAsType(source, R.id.chaptername, "field 'chaptername'", TextView.class);
    target.journeytitle = Utils.findOptionalViewAsType(source, R.id.journeytitle, "field 'journeytitle'", TextView.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.container_body = Utils.findOptionalViewAsType(source, R.id.container_body, "field 'container_body'", FrameLayout.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.botnavcontrol = Utils.findOptionalViewAsType(source, R.id.navigation, "field 'botnavcontrol'", BottomNavigationView.class);
    target.resumejourney = Utils.findOptionalViewAsType(source, R.id.resumejourney, "field 'resumejourney'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectcontainer = null;
    target.subtopicname = null;
    target.topicname = null;
    target.chaptername = null;
    target.journeytitle = null;
    target.navigationView = null;
    target.container_body = null;
    target.drawerLayout = null;
    target.botnavcontrol = null;
    target.resumejourney = null;

    // Base fields are released last, after this class's own.
    super.unbind();
  }
}
