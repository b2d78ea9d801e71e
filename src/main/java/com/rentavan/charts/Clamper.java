/*
 * Clamps a value into an inclusive range, for both long and float values.
 */
package com.rentavan.charts;

public interface Clamper {
    
    public long clampLong(long val, long min, long max);
    
    public float clampFloat(float val, float min, float max);
    
    /**
     * Example: clampLong(15, 0, 10) gives min(15, 10) = 10, then max(0, 10) = 10; if min exceeds
     * max, the result is min.
     */
    public static final Clamper CLAMP = new Clamper() {
        @Override
        public long clampLong(long val, long min, long max) {
            
            return Math.max(min, Math.min(val, max));
        }
        
        @Override
        public float clampFloat(float val, float min, float max) {
            
            return Math.max(min, Math.min(val, max));
        }
    };
}
