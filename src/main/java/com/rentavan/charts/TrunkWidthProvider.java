package com.rentavan.charts;

/**
 * Computes an offset from the trunk width of a {@link TickTrunk}.
 */
public interface TrunkWidthProvider {
    
    /**
     * Computes the required offset.
     * @param trunk the tick trunk.
     * @param seriesWidth a scale factor for the trunk width.
     * @return the offset value.
     */
    public float computeOffset(TickTrunk trunk, float seriesWidth);
    
    /**
     * Implementation which yields the trunk width scaled by the given factor.
     */
    public final TrunkWidthProvider SCALED_TRUNK = new TrunkWidthProvider() {
        
        @Override
        public float computeOffset(TickTrunk trunk, float seriesWidth) { 
            // Example: trunk width 4 and factor 0.5 give an offset of 2.
            return trunk.getTrunkWidth() * seriesWidth; 
        }
    };
   
    /**
     * Implementation which yields a zero offset.
     */
    public final TrunkWidthProvider NO_OFFSET = new TrunkWidthProvider() {
        
        @Override
        public float computeOffset(TickTrunk trunk, float seriesWidth) { 
            // Both arguments are ignored, so the result is 0 whatever is passed.
            return 0; 
        }
    };

}
