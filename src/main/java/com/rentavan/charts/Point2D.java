package com.rentavan.charts;

/**
 * A lightweight class that represents a point in 2D space.
 */
public class Point2D
{
    
    /**
     * Represents the origin.
     */
    public static Point2D ORIGIN;
    
    /**
     * ORIGIN is a single shared instance whose fields are public and writable. Callers must not
     * write to it.
     */
    static
    {
        ORIGIN = new Point2D();
    }
    
    /**
     * The 'x' value.
     */
    public double x;
    
    /**
     * The 'y' value.
     */
    public double y;
    
    /**
     * Creates a point at the origin.
     */
    public Point2D()
    {
        // Explicitly sets the origin at (0, 0).
        x = 0d;
        y = 0d;
    }
    
    /**
     * Create a point with the specified 'x' and 'y' values.  
     * 
     * @param x
     *            the 'x' value
     * @param y
     *            the 'y' value
     */
    public Point2D(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
