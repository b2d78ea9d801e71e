/*
 * Bar-series defaults; createSeriesStyle delegates to createBarSeriesStyle, so overriding that one
 * method changes both results.
 */
package com.rentavan.charts;

public class BarSeriesDefaults extends BarColumnSeriesDefaults {

  public BarSeriesStyle createBarSeriesStyle() {
    return new BarSeriesStyle();
  }
  
  @Override
  public ValueCalculatorChooser getDefaultMode() {
    return ValueCalculatorChooser.STORED_OR_RANGE;
  }

  @Override
  public SeriesStyle createSeriesStyle() {
    return createBarSeriesStyle();
  }
}
