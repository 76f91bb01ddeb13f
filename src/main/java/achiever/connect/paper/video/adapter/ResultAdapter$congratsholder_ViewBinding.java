/*
 * Attaches the PieChart with id piechart to a ResultAdapter.congratsholder and detaches it again;
 * ButterKnife.bind in that holder's constructor reaches this binding.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.R;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

public class ResultAdapter$congratsholder_ViewBinding implements Unbinder {
  private ResultAdapter.congratsholder target;

  @UiThread
  public ResultAdapter$congratsholder_ViewBinding(ResultAdapter.congratsholder target, View source) {
    this.target = target;

    // A required lookup, so a layout without piechart, or with a different view type under that
    // id, throws during binding.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    ResultAdapter.congratsholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
  }
}
