// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) BarLineChartBase, written from the app's callers:
// a plain View that keeps the chart data and the settings the plain drawing uses (zero base, y values, bottom border);
// touch, zoom, highlight, description and animation settings are accepted and have no effect.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

public abstract class BarLineChartBase extends View {
    public enum BorderPosition { BOTTOM }

    protected ChartData mData;
    protected final XLabels mXLabels = new XLabels();
    protected final YLabels mYLabels = new YLabels();
    protected boolean mStartAtZero = true;
    protected boolean mDrawYValues = true;
    protected boolean mDrawBorder;
    protected BorderPosition[] mBorderPositions = {BorderPosition.BOTTOM};
    protected int mBorderColor = Color.BLACK;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData data) {
        mData = data;
        invalidate();
    }

    public XLabels getXLabels() {
        return mXLabels;
    }

    public YLabels getYLabels() {
        return mYLabels;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public void setDrawYValues(boolean draw) {
        mDrawYValues = draw;
    }

    public void setDrawBorder(boolean draw) {
        mDrawBorder = draw;
    }

    public void setBorderPositions(BorderPosition[] positions) {
        mBorderPositions = positions;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDescription(String description) {
    }

    /**
     * Ignored, so values always rise upward here. In MPAndroidChart, enabling this inverts the y
     * axis so that low values sit at the top.
     */
    public void setInvertYAxisEnabled(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }
}
