// Stand-in for MPAndroidChart's BarDataSet (2.x API), which no reachable registry serves: the
// bar entries plus the space between bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private float mBarSpacePercent = 15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
        mBarSpacePercent = percent;
    }

    public float getBarSpacePercent() {
        return mBarSpacePercent;
    }
}
