package com.rentavan.charts;

import android.graphics.Color;

/**
 * Defines the attributes for a particular decoration around a point on a graph
 */
public interface PointDecoration
{
    /**
     * Retrieves the size an outer marker should be given the displacement factor
     * @param pointStyle the style for the data point
     * @param displacement the displacement factor
     * @return the size that the outer marker should be
     */
    float getOuterSize(PointStyle pointStyle, float displacement);

    /**
     * Retrieves the color an outer marker should be
     * @param pointStyle the style for the data point
     * @return the color that the outer marker should be
     */
    int getOuterColor(PointStyle pointStyle);

    /**
     * Retrieves the size an inner marker should be given the displacement factor
     * @param pointStyle the style for the data point
     * @param displacement the displacement factor
     * @return the size that the inner marker should be
     */
    float getInnerSize(PointStyle pointStyle, float displacement);

    /**
     * Retrieves the color an inner marker should be
     * @param pointStyle the style for the data point
     * @return the color that the inner marker should be
     */
    int getInnerColor(PointStyle pointStyle);

    /**
     * Signals whether there should be an outer marker given the displacement factor
     * @param pointStyle the style for the data point
     * @param displacement the displacement factor
     * @return whether there should be an outer marker
     */
    boolean hasOuterMarker(PointStyle pointStyle, float displacement);

    /**
     * Signals whether there should be an inner marker given the displacement factor
     * @param pointStyle the style for the data point
     * @param displacement the displacement factor
     * @return whether there should be an inner marker
     */
    boolean hasInnerMarker(PointStyle pointStyle, float displacement);

    /**
     * No decoration for the data point
     */
    PointDecoration NONE = new PointDecoration()
    {
        // NONE reports zero sizes and transparent colors, and both marker checks are always false,
        // so nothing is drawn.
        @Override
        public float getOuterSize(PointStyle pointStyle, float displacement)
        {
            return 0f;
        }

        @Override
        public int getOuterColor(PointStyle pointStyle)
        {
            return Color.TRANSPARENT;
        }

        @Override
        public float getInnerSize(PointStyle pointStyle, float displacement)
        {
            return 0f;
        }

        @Override
        public int getInnerColor(PointStyle pointStyle)
        {
            return Color.TRANSPARENT;
        }

        @Override
        public boolean hasOuterMarker(PointStyle pointStyle, float displacement)
        {
            return false;
        }

        @Override
        public boolean hasInnerMarker(PointStyle pointStyle, float displacement)
        {
            return false;
        }
    };

    /**
     * Standard data point decoration (where point color is above the baseline)
     */
    PointDecoration DEFAULT = new PointDecoration()
    {

        @Override
        public float getOuterSize(PointStyle pointStyle, float displacement)
        {
            // The radius is doubled into a diameter and scaled by displacement. For example,
            // radius 4 and displacement 0.5 give a size of 4. A displacement of 0 gives size 0.
            return pointStyle.getRadius() * displacement * 2f;
        }

        @Override
        public int getOuterColor(PointStyle pointStyle)
        {
            return pointStyle.getColor();
        }

        @Override
        public float getInnerSize(PointStyle pointStyle, float displacement)
        {
            // The inner diameter is scaled the same way from the inner radius.
            return pointStyle.getInnerRadius() * displacement * 2f;
        }

        @Override
        public int getInnerColor(PointStyle pointStyle)
        {
            return pointStyle.getInnerColor();
        }

        @Override
        public boolean hasOuterMarker(PointStyle pointStyle, float displacement)
        {
            // An outer marker needs a color other than Color.TRANSPARENT and a size above zero.
            // The check compares the whole int, so only the exact value 0 counts as transparent.
            return getOuterColor(pointStyle) != Color.TRANSPARENT && getOuterSize(pointStyle, displacement) > 0f;
        }

        @Override
        public boolean hasInnerMarker(PointStyle pointStyle, float displacement)
        {
            // The same rule as the outer marker, applied to the inner color and inner size.
            return getInnerColor(pointStyle) != Color.TRANSPARENT && getInnerSize(pointStyle, displacement) > 0f;
        }
    };

    /**
     * Standard data point decoration where point color is <b>below</b> the baseline
     */
    PointDecoration BELOW_BASELINE = new PointDecoration()
    {
        // Sizes match DEFAULT exactly; the threshold parameter plays the same role as
        // displacement.
        @Override
        public float getOuterSize(PointStyle pointStyle, float threshold)
        {
            return pointStyle.getRadius() * threshold * 2f;
        }

        @Override
        public int getOuterColor(PointStyle pointStyle)
        {
            // Only the colors differ from DEFAULT: the below-baseline variants are used instead.
            return pointStyle.getColorBelowBaseline();
        }

        @Override
        public float getInnerSize(PointStyle pointStyle, float threshold)
        {
            return pointStyle.getInnerRadius() * threshold * 2f;
        }

        @Override
        public int getInnerColor(PointStyle pointStyle)
        {
            return pointStyle.getInnerColorBelowBaseline();
        }

        @Override
        public boolean hasOuterMarker(PointStyle pointStyle, float displacement)
        {
            // The marker tests use the below-baseline colors, so a transparent below-baseline
            // color hides the marker even where DEFAULT would show it.
            return getOuterColor(pointStyle) != Color.TRANSPARENT && getOuterSize(pointStyle, displacement) > 0f;
        }

        @Override
        public boolean hasInnerMarker(PointStyle pointStyle, float displacement)
        {
            return getInnerColor(pointStyle) != Color.TRANSPARENT && getInnerSize(pointStyle, displacement) > 0f;
        }
    };
}
