// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A View that holds chart data and draws it with plain shapes; taps on a value are reported to
 * the selection listener.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** How far the values have grown in the running animation, 1 when none runs. */
    protected float phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTap = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * This stub redraws as soon as the data is set. MPAndroidChart leaves the redraw to the
     * caller, who must call invalidate().
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * This stub redraws right away. MPAndroidChart only recalculates here and needs a separate
     * invalidate() call to redraw.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the values from 0 to their height over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /** The value drawn under x, y in the last draw, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    protected abstract Entry entryFor(Highlight highlight);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || selectionListener == null || data == null) {
            return super.onTouchEvent(event);
        }
        // A tap only calls the listener; this stub draws no highlight marker. A second tap on the
        // value already selected is reported again as a selection, whereas MPAndroidChart clears
        // the highlight then and calls onNothingSelected.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight highlight = highlightAt(event.getX(), event.getY());
            if (highlight != null) {
                selectionListener.onValueSelected(entryFor(highlight), highlight);
            } else {
                selectionListener.onNothingSelected();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Draws a square and a label per entry at the legend's place; returns the height it takes
     * from the top (positive) or the bottom (negative) of the chart, 0 when drawn inside.
     */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) {
            return 0f;
        }
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float square = 8 * density;
        float gap = 4 * density;
        float rowHeight = Math.max(square, paint.getTextSize()) + legend.getYEntrySpace() * density;
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float rowWidth = 0f;
        float widest = 0f;
        for (String label : labels) {
            float width = square + gap + paint.measureText(label);
            rowWidth += width + legend.getXEntrySpace() * density;
            widest = Math.max(widest, width);
        }
        float blockWidth = horizontal ? rowWidth - legend.getXEntrySpace() * density : widest;
        float blockHeight = horizontal ? rowHeight : rowHeight * labels.size();
        float left;
        switch (legend.getHorizontalAlignment()) {
            case CENTER: left = (getWidth() - blockWidth) / 2f; break;
            case RIGHT: left = getWidth() - getPaddingRight() - blockWidth; break;
            default: left = getPaddingLeft();
        }
        float offset = legend.getYOffset() * density;
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP: top = getPaddingTop() + offset; break;
            case CENTER: top = (getHeight() - blockHeight) / 2f; break;
            default: top = getHeight() - getPaddingBottom() - offset - blockHeight;
        }
        float x = left;
        float y = top;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y + (rowHeight - square) / 2f, x + square, y + (rowHeight + square) / 2f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i), x + square + gap, y + rowHeight / 2f + paint.getTextSize() / 3f, paint);
            if (horizontal) {
                x += square + gap + paint.measureText(labels.get(i)) + legend.getXEntrySpace() * density;
            } else {
                y += rowHeight;
            }
        }
        if (legend.isDrawInsideEnabled() || legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            return 0f;
        }
        float taken = blockHeight + offset;
        return legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? taken : -taken;
    }
}
