/*
 * Holds the current data points, a backup copy that restoreFromBackup puts back, a reusable point
 * buffer and the x and y ranges, and passes point selection through to an IndexSelectionModel.
 * setDataPointsAndBackup fills both arrays, while setDataPoints replaces only the current points
 * and leaves the backup as it was. Arrays are reallocated only when their length must change, so
 * same-size updates reuse them, and callers holding the public arrays may see a different object
 * after a resize.
 */
package com.rentavan.charts;

import java.util.List;

/**
 * Stores data points, a backup copy of them and the selection state of each point.
 */
public class SeriesPointStore {

    private final IndexSelectionModel mySelection;

    public InternalDataPoint[] dataPoints = new InternalDataPoint[0];
    private InternalDataPoint[] dataPointsBackup = new InternalDataPoint[0];
    public InternalDataPoint[] pointBuffer = new InternalDataPoint[0];
    public NumberRange yRange = new NumberRange();
    public NumberRange xRange = new NumberRange();

    public SeriesPointStore(IndexSelectionModel selection) {
        mySelection = selection;
    }

    public boolean isPointSelected(final int dataPointIndex) {
        return mySelection.isIndexSelected(dataPointIndex);
    }

    public InternalDataPoint[] getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(final List<InternalDataPoint> dataPoints) {
        copyPointsFrom(dataPoints);
    }

    public void setDataPointsAndBackup(final List<InternalDataPoint> dataPoints) {
        copyPointsFrom(dataPoints);
        backupPoints();
    }

    public void restoreFromBackup() {
        if (dataPointsBackup != null) {
            ensureDataPointCapacity(dataPointsBackup.length);
            // Copies references only, so points changed in place after the backup stay changed;
            // for example with 3 backed-up points and 5 current ones, dataPoints is reallocated to
            // 3 and refilled.
            System.arraycopy(dataPointsBackup, 0, dataPoints, 0, dataPointsBackup.length);
        }
    }

    public void resetSelection() {
        mySelection.reset();
    }

    public void resetRanges() {
        xRange.reset();
        yRange.reset();
    }

    public void setPointSelected(final boolean selected, final int dataPointIndex) {
        mySelection.setIndexSelected(selected, dataPointIndex);
    }

    public void ensurePointBufferCapacity(final int newCapacity) {
        if (pointBuffer == null || pointBuffer.length != newCapacity) {
            // Resizes to exactly the requested length, including a smaller one, and a new buffer
            // holds only nulls.
            pointBuffer = new InternalDataPoint[newCapacity];
        }
    }

    private void ensureDataPointCapacity(final int newCapacity) {
        if (dataPoints == null || dataPoints.length != newCapacity) {
            dataPoints = new InternalDataPoint[newCapacity];
        }
    }

    private void ensureBackupCapacity(final int newCapacity) {
        if (dataPointsBackup == null || dataPointsBackup.length != newCapacity) {
            dataPointsBackup = new InternalDataPoint[newCapacity];
        }
    }

    private void copyPointsFrom(final List<InternalDataPoint> pointList) {
        ensureDataPointCapacity(pointList.size());
        // ensureDataPointCapacity made the array exactly the list's size, so toArray fills it in
        // place rather than making a new one.
        dataPoints = pointList.toArray(dataPoints);
    }

    private void backupPoints() {
        ensureBackupCapacity(dataPoints.length);
        System.arraycopy(dataPoints, 0, dataPointsBackup, 0, dataPoints.length);
    }
}
