// Stand-in for MPAndroidChart's BarData (2.x API), which no reachable registry serves: x labels
// and one bar data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, dataSet);
    }
}
