/*
 * Converts pointer offsets and angles between screen angles and one of two drawing directions for
 * pie and donut series. The anticlockwise instance passes screen angles through unchanged. The
 * clockwise instance mirrors them as 2π minus the angle, and subtracts the angle from an offset
 * instead of adding it.
 */
package com.rentavan.charts;

public abstract class AngleDirection {

    public static AngleDirection anticlockwise = new AngleDirection() {
        @Override
        public float polarAngle(double dx, double dy) {
            return screenAngle(dx, dy);
        }

        @Override
        public float offsetAngle(float polarAngle, float offset) {
            return AngleUtil.wrapTo2Pi(polarAngle + offset);
        }

        @Override
        public float advanceAngle(float angle, float offset) {
            return AngleUtil.wrapTo2Pi(angle + offset);
        }

        @Override
        public float toDirection(float screenAngle) {
            return screenAngle;
        }
    };

    public static AngleDirection clockwise = new AngleDirection() {
        @Override
        public float polarAngle(double dx, double dy) {
            // Mirrors the screen angle, so a screen angle of π/2 becomes 3π/2.
            return (float) (2 * Math.PI) - screenAngle(dx, dy);
        }

        @Override
        public float offsetAngle(float polarAngle, float offset) {
            // Subtracts rather than adds, so a larger polar angle moves back from the offset;
            // offset 1 and polar angle 2 give −1 before wrapping.
            return AngleUtil.wrapTo2Pi(offset - polarAngle);
        }

        @Override
        public float advanceAngle(float angle, float offset) {
            return AngleUtil.wrapTo2Pi(offset - angle);
        }

        @Override
        public float toDirection(float screenAngle) {
            return (float) (2 * Math.PI - screenAngle);
        }
    };

    /**
     * Any value other than ANTICLOCKWISE, null included, yields the clockwise instance.
     */
    public static AngleDirection forDirection(PieDonutSeries.DrawDirection direction) {
        if (direction == PieDonutSeries.DrawDirection.ANTICLOCKWISE)
            return anticlockwise;
        else
            return clockwise;
    }

    public abstract float polarAngle(double dx, double dy);

    // Angle of (dx, dy) shifted by a quarter turn so that the upward direction is zero
    public float screenAngle(double dx, double dy) {
        // atan2 returns −π to π, so the sum runs from −π/2 to 3π/2 before wrapping; (dx, dy) = (1,
        // 0) gives π/2.
        return AngleUtil.wrapTo2Pi((float) (Math.atan2(dy, dx) + Math.PI / 2));
    }

    public abstract float offsetAngle(float polarAngle, float offset);

    public abstract float advanceAngle(float angle, float offset);

    public abstract float toDirection(float angle);

}
