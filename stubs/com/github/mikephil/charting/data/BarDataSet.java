/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * draws plain bars, with no axes, legend or labels. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** One series of bars, drawn in one colour under one label. */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    /**
     * The colour starts at 0, fully transparent, until set, while the library gives a set a
     * default colour.
     */
    private int color;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }
}
