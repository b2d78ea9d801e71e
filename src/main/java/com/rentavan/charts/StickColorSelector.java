/*
 * Picks the colour source for a stick style: WITH_COLOR when its stick colour is nonzero,
 * otherwise NO_COLOR, so 0 counts as no colour.
 */
package com.rentavan.charts;

public interface StickColorSelector {
    StickColorSelector DEFAULT = new StickColorSelector() {

        @Override
        public StickColorSource selectColorSource(StickStyle barStyle) {
            return barStyle.getStickColor() != 0 ? StickColorSource.WITH_COLOR : StickColorSource.NO_COLOR;
        }
    };

    StickColorSource selectColorSource(StickStyle barStyle);
}
