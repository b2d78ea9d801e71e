package com.rentavan.charts;

/**
 * Angle math methods. Angles are in radians.
 */
public final class AngleUtil {

    /**
     * Wrap angle to lie between {@code minimumAngle} and {@code maximumAngle} (inclusive) as appropriate.
     *
     * @param angle        Angle in radians.
     * @param minimumAngle The smallest angle that the result can possibly be (radians).
     * @param maximumAngle The largest angle that the result can possibly be (radians).
     * @return The {@code angle} provided, unless it was outside of the possible range in which case it will be <pre>angle + n * 2pi</pre> so that it lies within the range.
     */
    public static float wrapAngle(float angle, float minimumAngle, float maximumAngle) {
        while (angle < minimumAngle) angle += 2f * (float) Math.PI;
        while (angle > maximumAngle) angle -= 2f * (float) Math.PI;
        // The loops step by 2π, so NaN returns unchanged: every comparison with it is false.
        return angle;
    }

    /**
     * @param angle Angle in radians.
     * @return Equivalent angle between 0 and 2pi inclusive.
     */
    public static float wrapTo2Pi(float angle) {
        // Example: -1 gives about 5.283.
        return wrapAngle(angle, 0, (float) (2f * Math.PI));
    }

    /**
     * @param angle Angle in radians.
     * @return Equivalent angle between -pi and pi inclusive.
     */
    public static float wrapToPi(float angle) {
        // Example: 4 gives about -2.283.
        return wrapAngle(angle, (float) -Math.PI, (float) Math.PI);
    }

}
