// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) XLabels, written from the app's callers: the plain
// drawing writes the x labels under the chart at this text size; spacing and adjusting are accepted and have no effect.
package com.github.mikephil.charting.utils;

public class XLabels {
    public enum XLabelPosition { BOTTOM }

    private float textSize = 10f;

    public void setPosition(XLabelPosition position) {
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setSpaceBetweenLabels(int characters) {
    }

    public void setAdjustXLabels(boolean adjust) {
    }
}
