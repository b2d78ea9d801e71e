package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class manages the frequency that will be applied to columns/bars.
 */

public class BarColumnFrequencyCalculator {

  /**
   * The frequency that determines how wide bars/columns should be.
   */
  private double frequency = 0;

  /**
   * Indicates whether an external frequency has been set.
   */
  private boolean hasExternalFrequency = false;

  /**
   * Gets the internal coordinate appropriate for the associated axis.
   * 
   * @param point
   *          The data point.
   * @param orientation
   *          The orientation of the associated axis.
   * @return The correct coordinate value that is appropriate for the associated axis.
   */
  private double getCoordinate(InternalDataPoint point, Axis.Orientation orientation) {
    // Horizontal axes read x; every other orientation reads y.
    return (orientation == Axis.Orientation.HORIZONTAL ? point.x : point.y);
  }

  /**
   * @param <U>
   *          U must be Double.
   * @param <T>
   *          T must be Comparable<T>.
   * @param seriesInAxis
   *          The series on an axis.
   * @param associatedAxis
   *          The axis to which the series belongs.
   * @return The minimum gap between the data points along the axis.
   */
  private <U, T extends Comparable<T>> double computeMinimumSpacing(
      List<Series<?>> seriesInAxis,
      Axis<T, U> associatedAxis) {

    // If there are no series yet then just return zero
    if (seriesInAxis.size() == 0) {
      return 0;
    }

    final List<InternalDataPoint> allDataPoints = collectDataPoints(seriesInAxis,
        associatedAxis);

    // Having no bar or column points in shown series of the matching orientation also gives zero.
    if (allDataPoints.size() == 0) {
      return 0;
    }
    double firstDataPointValue = getCoordinate(
        allDataPoints.get(0), associatedAxis.orientation);
    double lastDataPointValue = getCoordinate(allDataPoints.get(allDataPoints.size() - 1), associatedAxis.orientation);


    // If all data points share one coordinate then we default to the axis
    // spacing to get a sensible value.
    if (lastDataPointValue - firstDataPointValue == 0) {
      // The list is sorted, so equal first and last coordinates mean every point shares one value.
      return associatedAxis.getInternalMinSpacing();
    }

    // Only nonzero gaps count: coordinates 1, 1, 3, 4 give gaps 2 and 1, so the result is 1.
    double minimumDataPointGap = Double.MAX_VALUE;

    for (int i = 0; i < allDataPoints.size() - 1; i++) {

      double firstElement = getCoordinate(allDataPoints.get(i),
          associatedAxis.orientation);
      double secondElement = getCoordinate(allDataPoints.get(i + 1),
          associatedAxis.orientation);

      if (firstElement == secondElement) {
        // Adjacent data points with the same coordinate are not considered to
        // have a spacing of zero; just step to the next data point.
        continue;
      }

      double currentGap = Math.abs(secondElement - firstElement);
      if (currentGap < minimumDataPointGap) {
        minimumDataPointGap = currentGap;
      }
    }
    return minimumDataPointGap;
  }

  /**
   * @param seriesInAxis
   * @param associatedAxis
   * @return Collects all the datapoints for a given list of series in an aggregated list of
   *         datapoints sorted along the axis.
   */
  private <U, T extends Comparable<T>> List<InternalDataPoint> collectDataPoints(
      final List<Series<?>> seriesInAxis, final Axis<T, U> associatedAxis) {
    final List<InternalDataPoint> allDataPoints = new ArrayList<InternalDataPoint>();
    for (Series<?> series : seriesInAxis) {
      // Only process bar and column series
      if (!(series instanceof BarColumnSeries))
        continue;

      // skip series in visibility state 2
      if (series.getVisibility() == 2)
        continue;

      // only include data points for this orientation
      if (!associatedAxis
          .isOrientation(((BarColumnSeries<?>) series).orientation))
        continue;

      for (int dataPointIndex = 0; dataPointIndex < series.seriesData.pointBuffer.length; ++dataPointIndex) {
        allDataPoints.add(series.seriesData.pointBuffer[dataPointIndex]);
      }
    }
    // Sorting means gaps between neighbours are enough to find the minimum; the comparator must
    // order by the same coordinate that getCoordinate reads.
    Collections.sort(allDataPoints,
        associatedAxis.isHorizontal() ? InternalDataPoint.X_COMPARATOR : InternalDataPoint.Y_COMPARATOR);
    return allDataPoints;
  }

  /**
   * Sets the external frequency, which overrides the internally calculated minimum frequency.
   * Passing {@code null} clears the external frequency and recalculates the frequency.
   */
  public <U, T extends Comparable<T>> void setExternalFrequency(
      U newFrequency,
      Axis<T, U> associatedAxis) {
    if (newFrequency != null) {
      frequency = associatedAxis
          .transformExternalFrequencyToInternal(newFrequency);
      // While this flag is set, updateFrequency leaves the frequency alone.
      hasExternalFrequency = true;
    } else {
      hasExternalFrequency = false;
      // Clearing recomputes at once rather than keeping the old external value.
      updateFrequency(associatedAxis);
    }
  }

  /**
   * @return The frequency that can be read from an axis.
   */
  public double getFrequency() {
    // Zero until the first update or external value.
    return frequency;
  }

  /**
   * Updates the frequency - i.e. triggers the calculation of the relevant frequency.
   */
  public <U, T extends Comparable<T>> void updateFrequency(Axis<T, U> associatedAxis) {
    List<Series<?>> seriesInAxis = associatedAxis.chart
        .getSeriesForAxis(associatedAxis);
    // Series that calculate their spacing individually get their own minimum spacing
    for (Series<?> s : seriesInAxis) {
      // Per-series spacing is refreshed even when an external frequency is set; this loop must
      // stay ahead of the early return below.
      if (s instanceof BarColumnSeries) {
        BarColumnSeries<?> bcSeries = (BarColumnSeries<?>) s;
        if (bcSeries.isCalculateBarColumnSpacingIndividually()) {
          bcSeries.setIndividualSpacing(computeMinimumSpacing(
              Collections.singletonList(s), associatedAxis));
        }
      }
    }

    if (hasExternalFrequency) {
      return;
    }
    frequency = computeMinimumSpacing(seriesInAxis, associatedAxis);
  }
}
