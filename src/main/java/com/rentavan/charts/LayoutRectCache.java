/*
 * Keeps three reusable Rects: pending bounds are staged and scratch bounds handed out empty, and
 * either one is copied into committedBounds by its commit method.
 */
package com.rentavan.charts;

import android.graphics.Rect;

public class LayoutRectCache {
    public final Rect committedBounds;
    public final Rect scratchBounds;
    private final Rect pendingBounds;

    public LayoutRectCache() {
        committedBounds = new Rect();
        scratchBounds = new Rect();
        pendingBounds = new Rect();
    }

    public void setPendingBounds(int left, int top, int right, int bottom){
        pendingBounds.set(left, top, right, bottom);
    }

    public void commitPendingBounds(){
        committedBounds.set(pendingBounds);
    }

    public Rect getScratchBounds(){
        // Clears the one shared instance on every call, so anything written into it after an
        // earlier call is lost.
        scratchBounds.setEmpty();
        return scratchBounds;
    }

    public void commitScratchBounds(){
        committedBounds.set(scratchBounds);
    }

    public void offsetPendingTop(int offset){
        // Only the top edge moves, so the pending height changes while the bottom stays where it
        // was.
        pendingBounds.top += offset;
    }

}
