package com.rentavan.charts;

/**
 * Creates a strategy for setting the mark width;
 * possible strategies are no offset or a scaled trunk width.
 */
public interface WidthStrategyFactory {
    
    public TrunkWidthProvider forWidth(float effectiveWidth);
    
    public final WidthStrategyFactory DEFAULT = new WidthStrategyFactory() {
                
        // The comparison is strict, so zero, negative and NaN widths all pick NO_OFFSET.
        @Override
        public TrunkWidthProvider forWidth(float effectiveWidth) {
            // NO_OFFSET if no width allocated, SCALED_TRUNK otherwise
            return effectiveWidth > 0 ? TrunkWidthProvider.SCALED_TRUNK : TrunkWidthProvider.NO_OFFSET;
        }
    };
}
