/*
 * Bar renderer that inherits all of its drawing from BarColumnRenderer.
 */
package com.rentavan.charts;

public class BarSeriesRenderer extends BarColumnRenderer<BarSeriesStyle, BarSeries>  {
  
  public BarSeriesRenderer(BarSeries series) {
    super(series);
  }
  
}
