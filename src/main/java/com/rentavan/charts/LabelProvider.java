package com.rentavan.charts;

/**
 * Picks the colours of a series' bars from whether a point is selected.
 */
public interface LabelProvider {

    /** OHLC bars take the rising colour, or the falling colour while selected. */
    LabelProvider OHLC = new LabelProvider() {
        private final ColorSelector normal = new ColorSelector() {
            @Override
            public int fillFor(OHLCSeriesStyle style) {
                return style.getRisingColor();
            }

            @Override
            public int strokeFor(OHLCSeriesStyle style) {
                return style.getRisingColor();
            }
        };
        private final ColorSelector selected = new ColorSelector() {
            @Override
            public int fillFor(OHLCSeriesStyle style) {
                return style.getFallingColor();
            }

            @Override
            public int strokeFor(OHLCSeriesStyle style) {
                return style.getFallingColor();
            }
        };

        @Override
        public ColorSelector forSelection(boolean isSelected) {
            return isSelected ? selected : normal;
        }
    };

    ColorSelector forSelection(boolean isSelected);
}
