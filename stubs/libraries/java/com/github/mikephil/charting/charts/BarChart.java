// Stand-in for MPAndroidChart's BarChart (2.x API), which no reachable registry serves: holds
// its BarData and left and right Y axes; draws no bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {

    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Nothing is drawn on the axes, so the visible range has no effect. */
    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
    }
}
