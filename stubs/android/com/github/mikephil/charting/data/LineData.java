// Stand-in for MPAndroidChart 1.x's (com.github.mikephil.charting) LineData, written from the app's callers: x labels
// and the line data sets drawn over them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData(String[] xVals, LineDataSet dataSet) {
        super(xVals);
        addDataSet(dataSet);
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
