package com.rentavan.charts;

/** A {@link LineAppearance} that also exposes area line properties. */
public interface AreaLineStyle extends LineAppearance {

    /** @return The area line color. */
    int getAreaLineColor();

    /** @return The area line color below the baseline. */
    int getAreaLineColorBelowBaseline();

    /** @return The area line width. */
    float getAreaLineWidth();
}
