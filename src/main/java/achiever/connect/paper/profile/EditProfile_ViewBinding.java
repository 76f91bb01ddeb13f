/*
 * Binds every EditProfile view by id and clears them again on unbind. All fourteen lookups are
 * required, so a layout lacking any of these ids, or holding a view of another type under one,
 * makes binding throw with the field named in the message. The edit fields are typed as TextView,
 * which also matches an EditText in the layout.
 */
package achiever.connect.paper.profile;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditProfile_ViewBinding implements Unbinder {
  private EditProfile target;

  public EditProfile_ViewBinding(EditProfile target) {
    // Searches from the window's decor view, covering the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfile_ViewBinding(EditProfile target, View source) {
    this.target = target;

    target.nametxt = Utils.findRequiredViewAsType(source, R.id.nametxt, "field 'nametxt'", TextView.class);
    target.classtxt = Utils.findRequiredViewAsType(source, R.id.classtxt, "field 'classtxt'", TextView.class);
    target.emailtxt = Utils.findRequiredViewAsType(source, R.id.emailtxt, "field 'emailtxt'", TextView.class);
    target.mobilenotxt = Utils.findRequiredViewAsType(source, R.id.mobilenotxt, "field 'mobilenotxt'", TextView.class);
    target.citytxt = Utils.findRequiredViewAsType(source, R.id.citytxt, "field 'citytxt'", TextView.class);
    target.addresstxt = Utils.findRequiredViewAsType(source, R.id.addresstxt, "field 'addresstxt'", TextView.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextView.class);
    target.emailid = Utils.findRequiredViewAsType(source, R.id.emailid, "field 'emailid'", TextView.class);
    target.mobileid = Utils.findRequiredViewAsType(source, R.id.mobileid, "field 'mobileid'", TextView.class);
    target.cityid = Utils.findRequiredViewAsType(source, R.id.cityid, "field 'cityid'", TextView.class);
    target.addressid = Utils.findRequiredViewAsType(source, R.id.addressid, "field 'addressid'", TextView.class);
    // The field is named updatebtn but is found under the rgstrbtn2 id, the same id onClick
    // switches on.
    target.updatebtn = Utils.findRequiredViewAsType(source, R.id.rgstrbtn2, "field 'updatebtn'", Button.class);
    target.txteditheader = Utils.findRequiredViewAsType(source, R.id.txteditheader, "field 'txteditheader'", TextView.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.backbtn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditProfile target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nametxt = null;
    target.classtxt = null;
    target.emailtxt = null;
    target.mobilenotxt = null;
    target.citytxt = null;
    target.addresstxt = null;
    target.fname = null;
    target.emailid = null;
    target.mobileid = null;
    target.cityid = null;
    target.addressid = null;
    target.updatebtn = null;
    target.txteditheader = null;
    target.backbtn = null;
  }
}
