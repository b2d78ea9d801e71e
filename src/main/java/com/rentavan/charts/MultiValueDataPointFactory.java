package com.rentavan.charts;

public abstract class MultiValueDataPointFactory implements InternalDataPointFactory {
  
  /**
   * Deriving classes are responsible for the transformation for the XValue.
   * @param xValue
   * @param primaryAxis
   * @param secondaryAxis
   */
  public abstract double computeXValue(Data<?, ?> xValue,
      Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis);
  
  /**
   * Deriving classes are responsible for computing the high value for this data type.
   * @param data
   * @param primaryAxis
   * @param secondaryAxis
   */
  public abstract double computeHighValue(MultiValueData<?> data,
      Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis);
  /**
   * Deriving classes are responsible for computing the low value for this data type.
   * @param data
   * @param primaryAxis
   * @param secondaryAxis
   */
  public abstract double computeLowValue(MultiValueData<?> data,
      Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis);
  
  @Override
  public InternalDataPoint convertDataPoint(Data<?, ?> data,
      Series<?> series, int index) {
    Axis<?, ?> primary = series.getXAxis();
    Axis<?, ?> secondary = series.getYAxis();
    // Both axes must be attached to the series before any point is converted.
    if (primary == null || secondary == null)
      throw new IllegalStateException("Axes cannot be null when creating internal data points.");
    
    // Input that is not MultiValueData fails here with ClassCastException.
    MultiValueData<?> multi = (MultiValueData<?>)data;
    
    InternalDataPoint internalPoint = new InternalDataPoint();
    internalPoint.x = computeXValue(multi, primary, secondary);
    internalPoint.unadjustedX = internalPoint.x; //set the unadjusted x to be same as x.
    double highValue = computeHighValue(multi, primary, secondary);
    double lowValue = computeLowValue(multi, primary, secondary);
    // Low is passed first, then high.
    internalPoint.setLowHigh(lowValue, highValue);
    internalPoint.index = index;
    
    return internalPoint;
  }
}
