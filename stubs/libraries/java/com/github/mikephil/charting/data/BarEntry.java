// Stand-in for MPAndroidChart's BarEntry (2.x API), which no reachable registry serves: an Entry
// for a bar chart.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
