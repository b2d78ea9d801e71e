/*
 * Holds a rectangle as four public edge coordinates that callers may set directly or shift as a
 * unit.
 */
package com.rentavan.charts;

public class MutableRect {

    public double left = 0;
    public double top = 0;
    public double right = 0;
    public double bottom = 0;

    public void setBounds(double l, double t, double r, double b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    public double getWidth() {
        return right - left;
    }

    public double getHeight() {
        return bottom - top;
    }

    public void offset(double dx, double dy) {
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    // Moves the top-left corner while keeping the size
    public void moveTo(double left, double top) {
        // The far edges shift by the same distance as the near ones, which must still hold their
        // old values here, so width and height stay unchanged.
        right += left - this.left;
        bottom += top - this.top;
        this.left = left;
        this.top = top;
    }

}
