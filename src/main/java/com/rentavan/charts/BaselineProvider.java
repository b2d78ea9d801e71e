package com.rentavan.charts;

public interface BaselineProvider {
	
  /**
   * A singleton provider of the series' baseline, checked to be valid for the series' axis.
   */
  static final BaselineProvider validatedBaseline = new BaselineProvider() {
    
    @Override
    public double getBaseline(CartesianSeries<?> series) {
      Axis<?, ?> axis = series.getBaselineAxis();
      // An invalid baseline throws; the message comes from resources when the series has a
      // chart, otherwise a fixed text is used.
      if (!axis.isDataValid(series.baseline))
        throw new IllegalStateException(series.chart != null ? 
            series.chart.getContext().getString(R.string.CartesianBaselineWrongType) : 
              "Current baseline for series is invalid for the assigned x/y axes.");
      return axis.convertPoint(series.baseline);
    }
  };
  
  /**
   * A singleton provider for the baseline of the axis' default value.
   */
  static final BaselineProvider axisDefaultBaseline = new BaselineProvider() {

    @Override
    public double getBaseline(CartesianSeries<?> series) {
      Axis<?, ?> axis = series.getBaselineAxis();
      return axis.convertPoint(axis.getDefaultBaseline());
    }
  };
  
  /**
   * A singleton provider for the baseline of the axis range's lower bound, if the range is set.
   */
  static final BaselineProvider rangeMinBaseline = new BaselineProvider() {

    @Override
    public double getBaseline(CartesianSeries<?> series) {
      Axis<?, ?> axis = series.getBaselineAxis();
      Range minRange = axis.currentRange;
      // The lower bound is returned as stored, without convertPoint; with no display range it
      // falls back to the axis default minimum.
      return minRange != null ? minRange.lowerBound : axis.getDefaultMinimum();
    }
  };

  /**
   * Gets the baseline value that is used to fill the area under a filled cartesian series (all
   * points are drawn referenced to this value).
   * 
   * @return The baseline value.
   * @throws IllegalStateException if the provider results in a baseline that isn't valid.
   */
  double getBaseline(CartesianSeries<?> series);
}
