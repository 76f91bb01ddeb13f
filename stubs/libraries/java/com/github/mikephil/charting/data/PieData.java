// Stand-in for MPAndroidChart's PieData (2.x API), which no reachable registry serves: x labels
// and the one pie data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    /** Returns the pie's data set, or null if it was built without one. */
    public PieDataSet getDataSet() {
        return getDataSetCount() == 0 ? null : getDataSetByIndex(0);
    }
}
