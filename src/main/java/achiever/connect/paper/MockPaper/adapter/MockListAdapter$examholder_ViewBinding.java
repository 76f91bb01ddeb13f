/*
 * Connects MockListAdapter.examholder's two TextViews to an inflated mock_item_list row and clears
 * them again on unbind. The lookups are optional, so a missing id leaves its field null.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MockListAdapter$examholder_ViewBinding implements Unbinder {
  private MockListAdapter.examholder target;

  @UiThread
  public MockListAdapter$examholder_ViewBinding(MockListAdapter.examholder target, View source) {
    this.target = target;

    target.testheadertxt = Utils.findOptionalViewAsType(source, R.id.testheadertxt, "field 'testheadertxt'", TextView.class);
    target.taketesttxt = Utils.findOptionalViewAsType(source, R.id.taketesttxt, "field 'taketesttxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockListAdapter.examholder target = this.target;
    // Only one unbind is allowed per binding; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testheadertxt = null;
    target.taketesttxt = null;
  }
}
