/*
 * Binds the two text views of one class row to a SelectClassAdapter.examholder, and nulls them on
 * unbind. Both lookups are optional, so a layout without one of the ids leaves that field null
 * instead of throwing.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectClassAdapter$examholder_ViewBinding implements Unbinder {
    private SelectClassAdapter.examholder target;

    public SelectClassAdapter$examholder_ViewBinding(SelectClassAdapter.examholder target, View source) {
        this.target = target;

        // An optional lookup still throws if the view exists but is not a TextView.
        target.selecttxtclass = Utils.findOptionalViewAsType(source, R.id.selecttxtclass, "field 'selecttxtclass'", TextView.class);
        target.pricingtxt = Utils.findOptionalViewAsType(source, R.id.pricingtxt, "field 'pricingtxt'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectClassAdapter.examholder target = this.target;
        // Guards against a second unbind: the target becomes null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selecttxtclass = null;
        target.pricingtxt = null;
    }
}
