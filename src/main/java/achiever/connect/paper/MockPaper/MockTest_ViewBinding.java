/*
 * Connects MockTest's four @BindView fields to their views by id and clears them again on unbind.
 * The RecyclerView, timer text and shimmer layout are looked up as optional and stay null when
 * absent. The submit button is required, so a layout without it fails during binding.
 */
package achiever.connect.paper.MockPaper;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MockTest_ViewBinding implements Unbinder {
    private MockTest target;

    public MockTest_ViewBinding(MockTest target) {
        // Searches the activity window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public MockTest_ViewBinding(MockTest target, View source) {
        this.target = target;

        target.mockcontainer = Utils.findOptionalViewAsType(source, R.id.mockcontainer, "field 'mockcontainer'", RecyclerView.class);
        target.countdown_timer = Utils.findOptionalViewAsType(source, R.id.countdown_timer, "field 'countdown_timer'", TextView.class);
        target.mshimmercontainer = Utils.findOptionalViewAsType(source, R.id.shimmer_ques_container, "field 'mshimmercontainer'", ShimmerFrameLayout.class);
        target.submitbtnmock = Utils.findRequiredViewAsType(source, R.id.submitbtnmock, "field 'submitbtnmock'", Button.class);
    }

    @Override
    public void unbind() {
        MockTest target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mockcontainer = null;
        target.countdown_timer = null;
        target.mshimmercontainer = null;
        target.submitbtnmock = null;
    }
}
