package com.rentavan.charts;

/**
 * Picks how the gradient of a fill is read for a fill style.
 */
public interface SpacingStrategy {

    /** A gradient fill reads the style's gradient stops; other fills have none. */
    SpacingStrategy DEFAULT = new SpacingStrategy() {
        @Override
        public ColumnFillResolver getColumnFillResolver(SeriesStyle.FillStyle fillStyle) {
            return fillStyle == SeriesStyle.FillStyle.GRADIENT ? ColumnFillResolver.GRADIENT : ColumnFillResolver.NO_GRADIENT;
        }
    };

    ColumnFillResolver getColumnFillResolver(SeriesStyle.FillStyle fillStyle);
}
