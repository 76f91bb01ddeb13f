// Stand-in for MPAndroidChart's ChartData (2.x API), which no reachable registry serves: the
// x-axis labels and the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<String> mXVals;
    private final List<T> mDataSets = new ArrayList<>();

    protected ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }
}
