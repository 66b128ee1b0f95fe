package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData: holds the chart's one data set.
 */
public class PieData {

    private PieDataSet dataSet;

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
