package com.rentavan.charts;

/**
 * Names for the placement of titles: where a title sits along its edge, and which way its text
 * runs.
 */
public final class Title {

    private Title() {
    }

    /** Where a title sits along its edge. */
    public enum Position {
        LEFT, CENTER, RIGHT
    }

    /** Which way the text of a title runs. */
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }
}
