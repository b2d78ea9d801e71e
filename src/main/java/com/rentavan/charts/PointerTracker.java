/*
 * Records one pointer's touch samples in arrival order, along with whether the pointer is down and
 * the sample at which it was lifted. onActionChanged sets active and releasePoint from MotionEvent
 * actions, and addSample appends samples but skips duplicates. The displacement, threshold and
 * current-index methods all read that sample list. Velocity is read for this pointer's id from the
 * VelocityTracker the holder supplies. reset clears the release sample and then everything that
 * clear clears.
 */
package com.rentavan.charts;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.ArrayList;

/**
 * Tracks samples on a pointer and other information used to keep track of
 * its state, such as whether it is active and the sample at which it was
 * released.
 */
public class PointerTracker
{
    private final ArrayList<TouchSample> samples;
    private final int id;
    private TouchSample releasePoint;
    private int currentIndex;
    private boolean active;
    private final VelocityTrackerHolder velocityTrackerSource;
    
    public PointerTracker(int id, VelocityTrackerHolder velocityTrackerSource)
    {
        samples = new ArrayList<TouchSample>();
        this.id = id;
        this.velocityTrackerSource = velocityTrackerSource;
    }
    
    public TouchSample getSample(int i)
    {
        return samples.get(i);
    }
    
    /**
     * Updates whether the tracker is active for the given action.
     * @param action the action type
     */
    public void onActionChanged(int action)
    {
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                active = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The newest sample becomes the release point, which is null if no sample has been
                // added.
                releasePoint = getLastSample();
                active = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                releasePoint = getLastSample();
                active = false;
                break;
        }
    }
    
    public boolean addSample(TouchSample sample)
    {
        // A sample equal to the last one, meaning the same uptime and the same point under
        // TouchSample.equals, is dropped and false is returned.
        if (samples.isEmpty() || !sample.equals(getLastSample()))
        {
            samples.add(sample);
            return true;
        }
        return false;
    }
    
    /**
     * Flushes previously written samples.
     */
    public void clear()
    {
        // Rewinds the current index and clears the holder's VelocityTracker when there is one.
        // releasePoint and active are left as they are.
        currentIndex = 0;
        samples.clear();
        if (velocityTrackerSource.getVelocityTracker() != null)
        {
            velocityTrackerSource.getVelocityTracker().clear();
        }
    }
    
    public TouchSample getCurrentSample()
    {
        // With no samples, or after setCurrentToLast on an empty list, ArrayList.get throws
        // IndexOutOfBoundsException.
        return getSample(currentIndex);
    }
    
    public VectorF getCurrentDisplacement()
    {
        // Measures from the current index to the newest sample. It is a zero vector when the
        // current sample is already the last one.
        return getDisplacement(currentIndex, samples.size() - 1);
    }
    
    public TouchSample getFirstSample()
    {
        return getSample(0);
    }
    
    public long getDuration()
    {
        // durationTo is called on the release sample with the first sample as its argument, so the
        // result is the first sample's time minus the release time. It is 0 until a release is
        // recorded.
        return releasePoint != null ? releasePoint.durationTo(getFirstSample()) : 0;
    }
    
    public VectorF getVelocity()
    {
        VelocityTracker activeVelocityTracker = velocityTrackerSource.getVelocityTracker();
        float xVel = 0f, yVel = 0f;
        if (activeVelocityTracker != null)
        {
            // With units of 1000, computeCurrentVelocity reports pixels per second, where a value
            // of 1 would give pixels per millisecond.
            final int units = 1000;
            activeVelocityTracker.computeCurrentVelocity(units);
            xVel = activeVelocityTracker.getXVelocity(id);
            yVel = activeVelocityTracker.getYVelocity(id);
        }
        return new VectorF(xVel, yVel);
    }
    
    public TouchSample getLastSample()
    {
        if (!samples.isEmpty())
        {
            return getSample(samples.size() - 1);
        }
        return null;
    }
    
    public void setCurrentToLast()
    {
        // On an empty list this sets currentIndex to -1.
        currentIndex = samples.size() - 1;
    }
    
    public VectorF getDisplacement(int startIndex, int endIndex)
    {
        final int count = samples.size();
        // Requires 0 <= startIndex < endIndex < count, and returns a zero vector for anything
        // else, including a reversed or equal pair.
        if (startIndex < endIndex && startIndex >= 0 && count > endIndex)
        {
            
            return VectorF.difference(samples.get(startIndex).point, samples.get(endIndex).point);
        }
        return new VectorF(0f, 0f);
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public boolean exceedsThreshold(float minimum)
    {
        float cumulativeDisplacementX = 0f;
        float cumulativeDisplacementY = 0f;
        // Adds up absolute per-step movement on each axis, so back-and-forth motion counts. For
        // example, x steps of +6 then -6 against a minimum of 10 total 12 and return true, even
        // though the net movement is zero.
        for (int i = 0; i < samples.size() - 1; i++)
        {
            VectorF displacement = getDisplacement(i, i + 1);
            PointF absDisplacement = displacement.abs();
            cumulativeDisplacementX += absDisplacement.x;
            cumulativeDisplacementY += absDisplacement.y;
            if (cumulativeDisplacementX > minimum || cumulativeDisplacementY > minimum)
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reset the pointer tracker, so it returns to its initial state.
     */
    public void reset()
    {
        // Clearing the release point is what distinguishes reset from clear. active is not
        // changed.
        releasePoint = null;
        clear();
    }
}
