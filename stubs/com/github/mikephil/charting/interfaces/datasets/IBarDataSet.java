/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * draws plain bars, with no axes, legend or labels. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A data set that a BarData can draw. */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();
}
