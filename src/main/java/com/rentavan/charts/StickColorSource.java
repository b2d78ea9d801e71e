/*
 * Two fixed strategies for reading a stick colour: NO_COLOR reports none and returns 0 without
 * touching the style, while WITH_COLOR reports one and reads it from the style on each call.
 */
package com.rentavan.charts;

public interface StickColorSource {
    StickColorSource NO_COLOR = new StickColorSource() {

        @Override
        public boolean hasStickColor() {
            return false;
        }

        @Override
        public int colorOf(StickStyle stick) {
            return 0;
        }
    };

    StickColorSource WITH_COLOR = new StickColorSource() {

        @Override
        public boolean hasStickColor() {
            return true;
        }

        @Override
        public int colorOf(StickStyle stick) {
            return stick.getStickColor();
        }
    };

    boolean hasStickColor();

    int colorOf(StickStyle stick);
}
