/*
 * Two shared selectors: simpleFill ignores the fill mode and doubles the line width whenever a
 * fill exists, while styledFill returns areaStroke for flat or gradient fills and a single-width
 * stroke when the mode is NONE.
 */
package com.rentavan.charts;

/**
 * Chooses the {@link LineStrokeStyle} used for a series' fill.
 */
public interface FillStyleSelector {

    LineStrokeStyle selectFill(boolean hasFill, SeriesStyle.FillStyle fillMode);

    FillStyleSelector simpleFill = new FillStyleSelector() {
        @Override
        public LineStrokeStyle selectFill(boolean hasFill, SeriesStyle.FillStyle fillMode) {
            return hasFill ? LineStrokeStyle.doubleWidthStroke : LineStrokeStyle.noStroke;
        }
    };

    FillStyleSelector styledFill = new FillStyleSelector() {
        @Override
        public LineStrokeStyle selectFill(boolean hasFill, SeriesStyle.FillStyle fillMode) {
            if (!hasFill) {
                return LineStrokeStyle.noStroke;
            }

            // A null fillMode throws NullPointerException here, but only when hasFill is true.
            switch (fillMode) {
                case FLAT:
                case GRADIENT:
                    return LineStrokeStyle.areaStroke;
                case NONE:
                    return LineStrokeStyle.singleWidthStroke;
                default:
                    throw new IllegalArgumentException("Unrecognized FillStyle.");
            }
        }
    };
}
