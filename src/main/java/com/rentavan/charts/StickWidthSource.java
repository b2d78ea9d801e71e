/*
 * Scales a style's stick width by a factor, for example width 2 with factor 1.5 gives 3; hasWidth
 * is true only for widths above zero.
 */
package com.rentavan.charts;

public interface StickWidthSource {
    StickWidthSource DEFAULT = new StickWidthSource() {

        @Override
        public float scaleWidth(StickStyle barStyle, float index) {
            return barStyle.getStickWidth()*index;
        }

        @Override
        public boolean hasWidth(StickStyle barStyle) {
            return barStyle.getStickWidth() > 0;
        }
    };

    boolean hasWidth(StickStyle barStyle);

    float scaleWidth(StickStyle barStyle, float i);
}
