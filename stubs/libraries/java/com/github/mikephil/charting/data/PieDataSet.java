// Stand-in for MPAndroidChart's PieDataSet (2.x API), which no reachable registry serves: the
// pie slices' entries.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
