/*
 * Stand-in for the chart library, which no registry here serves (a renderer is not rebuilt): it
 * draws plain bars, with no axes, legend or labels. Only the members that the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends View {
    private BarData data;
    private final Paint paint = new Paint();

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

    /**
     * Draws one bar for each data set side by side at each x index, each in its set's colour,
     * its height in proportion to the largest value of all entries.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, where the library's chart draws its no-data text.
        if (data == null) {
            return;
        }
        List<IBarDataSet> dataSets = data.getDataSets();
        float largest = 0;
        int slots = 0;
        for (IBarDataSet dataSet : dataSets) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                largest = Math.max(largest, entry.getVal());
                slots = Math.max(slots, entry.getXIndex() + 1);
            }
        }
        // When every value is zero or below, nothing is drawn here, whereas the library still
        // draws its axes.
        if (largest <= 0) {
            return;
        }
        float slotWidth = (float) getWidth() / slots;
        float barWidth = slotWidth / dataSets.size();
        for (int set = 0; set < dataSets.size(); set++) {
            IBarDataSet dataSet = dataSets.get(set);
            paint.setColor(dataSet.getColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                float left = entry.getXIndex() * slotWidth + set * barWidth;
                float top = getHeight() * (1 - entry.getVal() / largest);
                canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
            }
        }
    }

    /** The least zoom on each axis; this stand-in does not zoom. */
    public void setScaleMinima(float scaleX, float scaleY) {
    }
}
