/*
 * Maps a series fill style to the area colour source used when drawing it; DEFAULT_MAPPER maps
 * each of the three known styles to its counterpart.
 */
package com.rentavan.charts;

public interface FillStyleMapper {

    FillStyleMapper DEFAULT_MAPPER = new FillStyleMapper() {

        @Override
        public AreaColorSource mapFillStyle(SeriesStyle.FillStyle fillStyle) {
            // A null fill style throws NullPointerException at this switch.
            switch (fillStyle) {
            case GRADIENT:
                return AreaColorSource.WITH_GRADIENT;
            case FLAT:
                return AreaColorSource.SOLID;
            case NONE:
                return AreaColorSource.NONE;
            default:
                throw new IllegalStateException("Unrecognised FillStyle." );
            }
        }
    };
    
    AreaColorSource mapFillStyle(SeriesStyle.FillStyle fillStyle);
}
