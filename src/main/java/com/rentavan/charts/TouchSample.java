package com.rentavan.charts;

import android.graphics.PointF;
import android.os.SystemClock;

/**
 * Represents a touch taking place on the screen, by recording the point and
 * the time the sample was taken.
 */
public class TouchSample
{
    public final PointF point;
    public final long time;
    
    public TouchSample(float x, float y)
    {
        point = new PointF(x, y);
        // uptimeMillis is monotonic, so times taken in order never decrease. Two samples at the
        // same spot in the same millisecond compare equal.
        time = SystemClock.uptimeMillis();
    }

    public long durationTo(TouchSample first)
    {
        // The result is the argument's time minus this sample's time.
        return first.time - time;
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TouchSample)) return false;

        TouchSample that = (TouchSample) o;

        // Equality needs both the same time and the same position.
        return time == that.time && point.equals(that.point);
    }

    @Override
    public int hashCode()
    {
        int result = 17;
        // Folds the 64-bit time into an int by xoring its upper half into its lower half.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + point.hashCode();
        return result;
    }
}
