/*
 * Static helpers that turn dp into whole pixels, read a view's measured size plus its margins,
 * place a view at a rectangle's edges and shrink a rectangle by a view's margins; the margin
 * helpers cast the layout params to MarginLayoutParams, so those views need margin-aware params.
 */
package com.rentavan.charts;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utilities for laying out views.
 */
public class LayoutUtils {

    /**
     * Scales by density and then truncates toward zero; for example 3dp at density 1.5 gives 4.5 +
     * 0.51 = 5.01, so 5 pixels.
     */
    public static int dpToPixels(float density, float dp) {
        // adding 0.51 before truncating rounds fractions from 0.49 upwards
        return (int) (dp * density + 0.51f);
    }

    /**
     * Converts to pixels and adds an offset; adding 0.51 before truncating rounds fractions
     * from 0.49 upwards.
     */
    public static int toPixelsWithOffset(float density, int offset, float spacing) {
        // The offset is added before rounding, so spacing 1.3 at density 2 with offset 10 gives 10
        // + 2.6 + 0.51 = 13.11, so 13.
        return (int) ((offset + density * spacing) + 0.51f);
    }

    public static int getOuterWidth(View view) {
        // Missing or GONE views take no space, so callers can add widths together without checking
        // first.
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    public static int getOuterHeight(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Each edge is rounded to the nearest whole pixel on its own before the view is placed.
     */
    public static void layoutView(View view, MutableRect rect) {
        view.layout((int) Math.round(rect.left),
                    (int) Math.round(rect.top),
                    (int) Math.round(rect.right),
                    (int) Math.round(rect.bottom));
    }

    public static void layoutInRect(View view, Rect rect) {
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static void applyMargins(View view, Rect rect) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Mutates the passed rect inward; for example (0, 0, 100, 50) with 5 px margins on every
        // side becomes (5, 5, 95, 45).
        rect.left += params.leftMargin;
        rect.top += params.topMargin;
        rect.right -= params.rightMargin;
        rect.bottom -= params.bottomMargin;
    }

}
