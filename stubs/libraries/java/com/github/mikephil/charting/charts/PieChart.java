// Stand-in for MPAndroidChart's PieChart (2.x API), which no reachable registry serves: holds
// its PieData; draws no slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No centre text is drawn, so the size has no effect. */
    public void setCenterTextSize(float sizeDp) {
    }
}
