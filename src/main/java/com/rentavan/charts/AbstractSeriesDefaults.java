/*
 * Supplies cartesian series defaults: every factory method returns a new object on each call, and
 * the default selection mode is a fixed constant.
 */
package com.rentavan.charts;

public abstract class AbstractSeriesDefaults<T extends SeriesStyle> extends CartesianSeriesDelegate<T> {

  @Override
  public SeriesStyleProvider<T> createStyleProvider() {
    return new SeriesStyleSelector<T>();
  }

  @Override
  public SeriesValidator createHitTester() {
    // Validators are nested by construction, with the X validator wrapped by the Y validator,
    // which the returned multi-value validator wraps.
    SeriesValidator validators = new MultiValueDataValidator(new CartesianYValidator(new CartesianXValidator()));
    return validators;
  }

  @Override
  public DataPointWriter createPointWriter() {
    return new OhlcPointWriter();
  }

  @Override
  public InternalDataPointFactory createPointConverter() {
    return new OhlcDataPointConverter();
  }

  @Override
  public AxisFactory createSkipRangeChecker() {
    return new SkipRangeFilter();
  }

  @Override
  public ValueCalculatorChooser getDefaultSelectionMode() {
    return ValueCalculatorChooser.STORED_OR_RANGE;
  }
}
