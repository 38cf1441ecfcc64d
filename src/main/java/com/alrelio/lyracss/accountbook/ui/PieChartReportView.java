/*
 * Draws the data set as a pie centred in the padded content area and sized to its shorter side.
 * Each item's sweep is its percentage divided by the sum of all percentages, so the values need
 * not add up to 100. Slices follow list order, clockwise from the top.
 */
package com.alrelio.lyracss.accountbook.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PieData;

/**
 * The statistics pie: one slice a data item, its sweep the item's share of the total of
 * percentages, in the item's colour, drawn clockwise from twelve o'clock.
 */
public class PieChartReportView extends View {
    private final List<PieData> dataSet = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieChartReportView(Context context) {
        this(context, null);
    }

    public PieChartReportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copies the items into the view's own list and redraws; passing null clears the chart.
     */
    public void setChatDataSet(List<? extends PieData> data) {
        dataSet.clear();
        if (data != null) dataSet.addAll(data);
        invalidate();
    }

    /**
     * Returns the live list, so changes made through it appear only after the next invalidate.
     */
    public List<PieData> getChatDataSet() {
        return dataSet;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = 0;
        for (PieData d : dataSet) total += d.getPercentage();
        // Empty data or a zero total draws nothing, which also keeps the division below away from
        // zero.
        if (total <= 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        // -90 degrees is twelve o'clock. For example, percentages 30 and 10 give sweeps of 270 and
        // 90 degrees.
        float start = -90f;
        for (PieData d : dataSet) {
            float sweep = (float) (d.getPercentage() / total * 360.0);
            paint.setColor(d.getSliceColor());
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
