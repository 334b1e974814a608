// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) LineChart, written from the app's callers: draws
// each data set plainly as straight lines with points, the bottom border and the x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Arrays;

public class LineChart extends BarLineChartBase {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A chart given no LineData stays blank, while MPAndroidChart writes its no-data message
        // in the view instead.
        if (!(mData instanceof LineData)) return;
        LineData data = (LineData) mData;
        float density = getResources().getDisplayMetrics().density;
        float text = mXLabels.getTextSize() * density;
        float left = getPaddingLeft() + text;
        float right = getWidth() - getPaddingRight() - text;
        float top = getPaddingTop() + text;
        float bottom = getHeight() - getPaddingBottom() - text * 2;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        if (min > max) min = max = 0;
        if (mStartAtZero) min = Math.min(0, min);
        if (max <= min) max = min + 1;
        String[] xVals = data.getXVals();
        float stepX = xVals.length > 1 ? (right - left) / (xVals.length - 1) : 0;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getYVals().size(); i++) {
                Entry e = set.getYVals().get(i);
                float x = left + e.getXIndex() * stepX;
                float y = bottom - (e.getVal() - min) / (max - min) * (bottom - top);
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, set.getCircleSize() * density / 2, paint);
                if (mDrawYValues) canvas.drawText(String.valueOf(e.getVal()), x, y - text / 2, paint);
                lastX = x;
                lastY = y;
            }
        }
        paint.setColor(mBorderColor);
        paint.setStrokeWidth(density);
        if (mDrawBorder && mBorderPositions != null && Arrays.asList(mBorderPositions).contains(BorderPosition.BOTTOM)) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        for (int i = 0; i < xVals.length; i++) canvas.drawText(String.valueOf(xVals[i]), left + i * stepX, bottom + text * 1.5f, paint);
    }
}
