package com.rentavan.charts;

import android.view.VelocityTracker;

/**
 * A lazy-evaluating utility class for holding and recycling {@link VelocityTracker} instances.
 */
public class VelocityTrackerHolder {
    
    private VelocityTracker velocityTracker;
    
    /**
     * Obtain a {@link VelocityTracker}. Calls {@link VelocityTracker#obtain()} if
     * there isn't one held - returns a held instance, if there is one.
     * 
     * @return the held instance
     */
    public VelocityTracker obtainVelocityTracker() {
        
        // The first call obtains a tracker. Later calls return that same instance until recycle.
        if(velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        
        return velocityTracker;
    }
    
    /**
     * Get the {@link VelocityTracker}. If one hasn't been obtained, this call will result in null.
     * 
     * @return - Held instance, or null if none have been obtained 
     */
    public VelocityTracker getVelocityTracker() {
        
        // This never obtains a tracker, so it returns null before the first obtain and after
        // recycle.
        return velocityTracker;
    }
    
    /**
     * Recycle the held VelocityTracker, if there is one. Resets the held {@link VelocityTracker} to null.
     */
    public void recycle() {
        
        if(velocityTracker != null) {
            // The recycled tracker must not be used again. Clearing the field makes the next
            // obtain fetch a fresh one, and a second recycle does nothing.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
