// Stand-in for MPAndroidChart's YAxis (2.x API), which no reachable registry serves: remembers
// the axis range a caller sets.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mAxisMinValue = Float.NaN;
    private float mAxisMaxValue = Float.NaN;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    /** Returns the minimum set by setAxisMinValue, or NaN if none was set. */
    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    /** Returns the maximum set by setAxisMaxValue, or NaN if none was set. */
    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }
}
