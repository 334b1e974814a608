// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) YLabels, written from the app's callers: the plain
// drawing has no y axis, so its settings are accepted and have no effect.
package com.github.mikephil.charting.utils;

public class YLabels {
    public void setTextSize(float size) {
    }

    public void setLabelCount(int count) {
    }
}
