/*
 * Bar and column defaults: placement, alignment and spacing are shared constants, while each
 * createStyleProvider call builds a new selector.
 */
package com.rentavan.charts;

public abstract class BarColumnSeriesDefaults<T extends BarColumnSeriesStyle> extends CartesianSeriesDelegate<T> {  

  @Override
  public FillStyleSelector getDefaultPlacement() {
    return FillStyleSelector.simpleFill;
  }

  @Override
  public FillStyleMapper getDefaultAlignment() {
    return FillStyleMapper.DEFAULT_MAPPER;
  }

  @Override
  public SpacingStrategy getDefaultSpacing() {
    return SpacingStrategy.DEFAULT;
  }

  @Override
  public SeriesStyleProvider<T> createStyleProvider() {
    return new SeriesStyleSelector<T>();
  }
}
