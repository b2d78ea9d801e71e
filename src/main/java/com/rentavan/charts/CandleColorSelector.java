/*
 * Maps a candle's direction to a pair of colour getters read from a CandlestickSeriesStyle, and
 * leaves selection colouring to the OHLC label provider. The default gives both directions the
 * same outline colour, so only the body fill tells a rising candle from a falling one.
 */
package com.rentavan.charts;

/**
 * Picks a candle's colours from whether it rises (close not below open) or falls.
 */
public interface CandleColorSelector extends LabelProvider {

    /**
     * Built once, with its two colour objects; the same objects are reused for every candle.
     */
    CandleColorSelector DEFAULT = new CandleColorSelector() {
        private final CandleColors rising = new CandleColors() {
            @Override
            public int getFillColor(CandlestickSeriesStyle style) {
                return style.getRisingColor();
            }

            @Override
            public int getOutlineColor(CandlestickSeriesStyle style) {
                return style.getOutlineColor();
            }
        };
        private final CandleColors falling = new CandleColors() {
            @Override
            public int getFillColor(CandlestickSeriesStyle style) {
                return style.getFallingColor();
            }

            @Override
            public int getOutlineColor(CandlestickSeriesStyle style) {
                return style.getOutlineColor();
            }
        };

        @Override
        public CandleColors forDirection(boolean risingCandle) {
            return risingCandle ? rising : falling;
        }

        @Override
        public ColorSelector forSelection(boolean isSelected) {
            // Selection colouring goes to the OHLC provider unchanged.
            return LabelProvider.OHLC.forSelection(isSelected);
        }
    };

    CandleColors forDirection(boolean risingCandle);
}
