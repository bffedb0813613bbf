/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * keeps the data it is given and draws no bars. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.interfaces.datasets;

/** A data set that a BarData can draw. */
public interface IBarDataSet {
}
