/*
 * Routes each MotionEvent to per-pointer trackers. onTouchEvent first appends a sample for every
 * pointer in the event, creating a tracker for any new pointer id and adding it to the active
 * list. It then applies the event's action to the pointer at the action index, and drops that
 * tracker from the active list once it is inactive. Trackers stay in the id map across gestures
 * and share one VelocityTrackerHolder.
 */
package com.rentavan.charts;

import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Keeps a {@link PointerTracker} for each pointer id, along with the list of
 * currently active trackers.
 */
public class PointerTrackerRegistry
{
    private final SparseArray<PointerTracker> trackersById;
    private final ArrayList<PointerTracker> activeTrackers;
    private final VelocityTrackerHolder velocityTrackerSource;
    
    public PointerTrackerRegistry(int maxCount, VelocityTrackerHolder velocityTrackerSource)
    {
        // maxCount only sets the initial capacity of both containers, so more pointers can still
        // be stored.
        trackersById = new SparseArray<PointerTracker>(maxCount);
        activeTrackers = new ArrayList<PointerTracker>(maxCount);
        this.velocityTrackerSource = velocityTrackerSource;
    }
    
    private PointerTracker getOrCreateTracker(int pointer, MotionEvent event)
    {
        int id = event.getPointerId(pointer);
        PointerTracker tracker = trackersById.get(id);
        if (tracker == null)
        {
            tracker = new PointerTracker(id, velocityTrackerSource);
            trackersById.put(id, tracker);
        }
        return tracker;
    }
    
    private void addSamples(MotionEvent event)
    {
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++)
        {
            PointerTracker pointer = getOrCreateTracker(i, event);
            // getX and getY take the pointer index within this event, while the tracker is looked
            // up by the pointer's stable id.
            pointer.addSample(new TouchSample(event.getX(i), event.getY(i)));
            // The contains check keeps each tracker in the active list once, in the order it first
            // appeared.
            if (!activeTrackers.contains(pointer))
            {
                activeTrackers.add(pointer);
            }
        }
    }
    
    private void handleActionChange(MotionEvent event)
    {
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        PointerTracker currentTracker = trackersById.get(pointer);
        // The tracker is found only because addSamples has already run for this event. Calling
        // this before addSamples could return null for a new pointer.
        currentTracker.onActionChanged(event.getActionMasked());
        if (!currentTracker.isActive())
        {
            activeTrackers.remove(currentTracker);
        }
    }
    
    public PointerTracker getActiveTracker(int i)
    {
        // An index out of range gives null instead of throwing.
        if (i >= 0 && i < activeTrackers.size())
        {
            return activeTrackers.get(i);
        }
        return null;
    }
    
    public void onTouchEvent(MotionEvent event)
    {
        addSamples(event);
        handleActionChange(event);
    }

    public void reset()
    {
        int s = trackersById.size();
        for (int i = 0; i < s; i++)
        {
            PointerTracker tracker = trackersById.valueAt(i);
            // Trackers stay in the map; each one is reset in place.
            if (tracker != null)
            {
                tracker.reset();
            }
        }
        activeTrackers.clear();
    }
    
    public int size()
    {
        return activeTrackers.size();
    }
}
