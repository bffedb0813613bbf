/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * draws plain bars, with no axes, legend or labels. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.data;

/** One bar: its value and its x index. */
public class BarEntry {
    private final float value;
    private final int index;

    public BarEntry(float value, int index) {
        this.value = value;
        this.index = index;
    }

    public float getVal() {
        return value;
    }

    public int getXIndex() {
        return index;
    }
}
