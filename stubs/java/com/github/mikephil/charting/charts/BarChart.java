// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Vertical bars at their x positions, scaled to the largest value. */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    /** The bars of the last draw, to find the tapped one. */
    private final List<RectF> barRects = new ArrayList<>();
    private final List<int[]> barIndexes = new ArrayList<>();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** A grey bar of full height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Values above the bars, else inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Values are written only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Zooming both axes at once; this stand-in does not zoom, so the choice is only kept. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int entryCount = 0;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
                entryCount++;
            }
        }
        float legendSpace = drawLegend(canvas, labels, colors);
        barRects.clear();
        barIndexes.clear();
        if (entryCount == 0) {
            return;
        }
        // The axis labels here are drawn in the data's value text size. MPAndroidChart gives each
        // axis its own text size instead.
        paint.setTextSize(data.getValueTextSize() * density);
        float textHeight = paint.getTextSize();
        // The room for the y labels is a fixed 32 dp on each enabled side. MPAndroidChart measures
        // the widest formatted label to size this space.
        float labelWidth = 32 * density;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : 0);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : 0);
        float top = getPaddingTop() + Math.max(legendSpace, 0) + textHeight + 4 * density;
        float bottom = getHeight() - getPaddingBottom() + Math.min(legendSpace, 0)
                - (xAxis.isEnabled() ? textHeight + 6 * density : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        float yMin = axisLeft.getAxisMinimum(0f);
        float yTop = data.getYMax() + (data.getYMax() - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yTop <= yMin) {
            yTop = yMin + 1f;
        }
        float rangeX = (xMax + 0.5f) - (xMin - 0.5f);
        float scaleX = (right - left) / rangeX;
        float scaleY = (bottom - top) / (yTop - yMin);
        paint.setTextAlign(Paint.Align.CENTER);

        if (axisLeft.isEnabled()) {
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = yMin + (yTop - yMin) * i / (count - 1);
                float y = bottom - (value - yMin) * scaleY;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(Color.DKGRAY);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), left - labelWidth / 2f,
                        y + textHeight / 3f, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            for (float x : xLabelPositions(xMin, xMax)) {
                float center = left + (x - (xMin - 0.5f)) * scaleX;
                canvas.drawLine(center, top, center, bottom, paint);
            }
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            boolean drawValues = data.isDrawValuesEnabled() && entryCount < maxVisibleValueCount;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = left + (entry.getX() - (xMin - 0.5f)) * scaleX;
                float half = data.getBarWidth() * scaleX / 2f;
                float valueY = bottom - (entry.getY() * phaseY - yMin) * scaleY;
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(center - half, top, center + half, bottom, paint);
                }
                RectF bar = new RectF(center - half, Math.min(valueY, bottom), center + half, Math.max(valueY, bottom));
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
                barRects.add(bar);
                barIndexes.add(new int[] {s, i});
                if (drawValues) {
                    paint.setColor(data.getValueTextColor());
                    float textY = drawValueAboveBar ? bar.top - 4 * density : bar.top + textHeight + 2 * density;
                    canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), center, textY, paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + textHeight + 2 * density
                    : top - 2 * density;
            paint.setColor(Color.DKGRAY);
            for (float x : xLabelPositions(xMin, xMax)) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                        left + (x - (xMin - 0.5f)) * scaleX, labelY, paint);
            }
        }
    }

    /** The x values that get a label (and a grid line): multiples of the granularity. */
    private List<Float> xLabelPositions(float xMin, float xMax) {
        List<Float> positions = new ArrayList<>();
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        for (float x = (float) Math.ceil((xMin - 0.5f) / step) * step; x <= xMax + 0.5f; x += step) {
            positions.add(x);
        }
        return positions;
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        for (int i = 0; i < barRects.size(); i++) {
            RectF bar = barRects.get(i);
            if (x >= bar.left && x <= bar.right) {
                int[] index = barIndexes.get(i);
                BarEntry entry = data.getDataSetByIndex(index[0]).getEntryForIndex(index[1]);
                return new Highlight(entry.getX(), entry.getY(), index[0]);
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        IBarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }
}
