// Stand-in for MPAndroidChart's DataSet (2.x API), which no reachable registry serves: holds a
// labelled list of entries, their colours and the axis they belong to.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> mYVals;
    private final String mLabel;
    private int[] mColors = new int[0];
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    /** Returns the first entry at the given x index, or null if there is none. */
    public T getEntryForXIndex(int xIndex) {
        for (T entry : mYVals) {
            if (entry.getXIndex() == xIndex) {
                return entry;
            }
        }
        return null;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(int[] colors) {
        mColors = colors == null ? new int[0] : colors.clone();
    }

    public int[] getColors() {
        return mColors.clone();
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
