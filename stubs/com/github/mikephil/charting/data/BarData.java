/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * draws plain bars, with no axes, legend or labels. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The bars of a chart: one label for each x index, and the data sets drawn over them. */
public class BarData {
    /**
     * These labels are never drawn here, while the library shows them along the x axis.
     */
    private final List<String> labels;
    private final List<IBarDataSet> dataSets;

    public BarData(List<String> labels, List<IBarDataSet> dataSets) {
        this.labels = labels;
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }
}
