package com.rentavan.charts;

import android.view.View;
import android.view.ViewGroup;

/**
 * An interface that provides a means of communication to a chart's surface
 */
public interface ChartSurface extends LifecycleHooks
{
    /**
     * Returns a concrete view for this surface
     *
     * @return a concrete view for this surface
     */
    View getView();

    /**
     * Signals to the surface that the next rendering pass should be a snapshot
     */
    void takeSnapshot();

    /**
     * Sets the opacity of the surface
     *
     * @param alpha the opacity value
     */
    void setOpacity(float alpha);

    /**
     * Passes through an `android.view.View.onPause()` event
     */
    void onPause();

    /**
     * Passes through an `android.view.View.onResume()` event
     */
    void onResume();

    /**
     * Sets the background color of the surface
     *
     * @param backgroundColor color value to fill surface with
     */
    void setBackgroundColor(int backgroundColor);

    /**
     * Sets the border color
     *
     * @param borderColor color value to fill border with
     */
    void setBorderColor(int borderColor);

    /**
     * Passes through the given layout params
     *
     * @param layoutParams the layout params to pass through to the surface
     */
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);
}
