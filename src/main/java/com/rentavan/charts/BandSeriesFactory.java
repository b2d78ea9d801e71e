/*
 * Supplies the objects that make a cartesian series behave as a band. Each factory method returns
 * a new instance, so no two series share a style, writer or validator. The style is built through
 * createBandStyle, so a subclass can change it by overriding that one method.
 */
package com.rentavan.charts;

/**
 * Creates the style, writer, validator and helpers used by band series.
 */
public class BandSeriesFactory extends CartesianSeriesDelegate {
    
    @Override
    public ValueCalculatorChooser getDefaultMode() {
        return ValueCalculatorChooser.STORED_OR_RANGE;
    }
    
    @Override
    public SeriesStyle createSeriesStyle() {
        return createBandStyle();
    }
    
    @Override
    public SeriesValidator createHitTester() {
        // The validators wrap one another, with the x check innermost.
        return new MultiValueDataValidator(new CartesianYValidator(new CartesianXValidator()));
    }
    
    @Override
    public DataPointWriter createPointWriter() {
        return new HighLowDataWriter();
    }
    
    @Override
    public InternalDataPointFactory createPointConverter() {
        return new ValueAxisResolver();
    }

    @Override
    public AxisFactory createSkipRangeChecker() {
        return new AxisSwapSelector();
    }

    public BandSeriesStyle createBandStyle() {
                
        return new BandSeriesStyle();
    }
    
}
