/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * keeps the data it is given and draws no bars. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    /** Redraws from the data held, after it changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The least zoom on each axis; this stand-in does not zoom. */
    public void setScaleMinima(float scaleX, float scaleY) {
    }
}
