/*
 * Binds the views of one plan row to the fields of a PlanAdapter.planholder, and clears them
 * again. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls those fields and may run only once per binding.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind locates this class by the holder's class name plus _ViewBinding, so the class
 * name and the field names must keep matching the holder.
 */
public class PlanAdapter$planholder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private PlanAdapter.planholder target;

    /**
     * Every lookup here is required: a missing id or a view of another type throws at once, with
     * the field name in the message.
     */
    public PlanAdapter$planholder_ViewBinding(PlanAdapter.planholder target, View source) {
        this.target = target;

        target.classtxt = Utils.findRequiredViewAsType(source, R.id.classtxt, "field 'classtxt'", TextView.class);
        target.plantxt = Utils.findRequiredViewAsType(source, R.id.plantxt, "field 'plantxt'", TextView.class);
        target.validitytxt = Utils.findRequiredViewAsType(source, R.id.validitytxt, "field 'validitytxt'", TextView.class);
        target.validfortxt = Utils.findRequiredViewAsType(source, R.id.validfortxt, "field 'validfortxt'", TextView.class);
        target.classestxt = Utils.findRequiredViewAsType(source, R.id.classestxt, "field 'classestxt'", TextView.class);
        target.pricetxt = Utils.findRequiredViewAsType(source, R.id.pricetxt, "field 'pricetxt'", TextView.class);
        target.discounttxt = Utils.findRequiredViewAsType(source, R.id.discounttxt, "field 'discounttxt'", TextView.class);
        target.actualpricetxt = Utils.findRequiredViewAsType(source, R.id.actualpricetxt, "field 'actualpricetxt'", TextView.class);
        target.demobtbn = Utils.findRequiredViewAsType(source, R.id.demobtbn, "field 'demobtbn'", Button.class);
        target.upgradebtn = Utils.findRequiredViewAsType(source, R.id.upgradebtn, "field 'upgradebtn'", Button.class);
        target.imagemain = Utils.findRequiredViewAsType(source, R.id.imagemain, "field 'imagemain'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlanAdapter.planholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call fails the check above
        // instead of touching the holder again.
        this.target = null;

        target.classtxt = null;
        target.plantxt = null;
        target.validitytxt = null;
        target.validfortxt = null;
        target.classestxt = null;
        target.pricetxt = null;
        target.discounttxt = null;
        target.actualpricetxt = null;
        target.demobtbn = null;
        target.upgradebtn = null;
        target.imagemain = null;
    }
}
