// Stand-in for MPAndroidChart's LineChart (2.x API), which no reachable registry serves: the app
// only declares a field of this type, so it is a chart view with no lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public class LineChart extends Chart<ChartData<?>> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
