// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) ChartData, written from the app's callers: the
// x labels shared by a chart's data sets.
package com.github.mikephil.charting.data;

public abstract class ChartData {
    private final String[] xVals;

    protected ChartData(String[] xVals) {
        this.xVals = xVals == null ? new String[0] : xVals;
    }

    public String[] getXVals() {
        return xVals;
    }
}
