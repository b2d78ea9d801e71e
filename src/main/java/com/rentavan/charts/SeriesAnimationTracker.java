/*
 * Tracks the state of a set of series animation runners and tells the listeners when the whole set
 * starts or ends. Runners join the set only through markNotAnimating; start, end and cancel
 * callbacks from runners outside the set are ignored. Listeners get onAnimationStart once every
 * runner is animating and onAnimationEnd once every runner has stopped, and each call is passed
 * the shared animator.
 */
package com.rentavan.charts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesAnimationTracker implements SeriesAnimationRunner.SeriesAnimationObserver {
    private final SeriesAnimator animator;
    private final Map<SeriesAnimationRunner, AnimationState> map = new HashMap<SeriesAnimationRunner, AnimationState>();
    private final List<SeriesAnimator.Listener> listeners;

    public SeriesAnimationTracker(SeriesAnimator animator, List<SeriesAnimator.Listener> listeners) {
        this.animator = animator;
        this.listeners = listeners;
    }

    /**
     * Returns true for an empty map, since no entry can differ.
     */
    private boolean allInState(AnimationState state) {
        for (Map.Entry<SeriesAnimationRunner, AnimationState> entry : map.entrySet()) {
            if (entry.getValue() != state) {
                return false;
            }
        }
        return true;
    }

    private boolean allAnimating() {
        return allInState(AnimationState.ANIMATING);
    }

    private boolean allNotAnimating() {
        return allInState(AnimationState.NOT_ANIMATING);
    }

    @Override
    public void onStart(SeriesAnimationRunner object) {
        if (!map.containsKey(object)) {
            return;
        }
        map.put(object, AnimationState.ANIMATING);
        // Fires on every start that leaves all runners animating, so a repeated start while the
        // set is already animating notifies the listeners again.
        if (allAnimating()) {
            for (SeriesAnimator.Listener l : listeners) {
                l.onAnimationStart(animator);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * Once all child animations have ended, listeners are called with onAnimationEnd.
     */
    @Override
    public void onEnd(SeriesAnimationRunner object) {
        if (!map.containsKey(object)) {
            return;
        }
        map.put(object, AnimationState.NOT_ANIMATING);
        if (allNotAnimating()) {
            for (SeriesAnimator.Listener l : listeners) {
                l.onAnimationEnd(animator);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * Once one of the child animations is cancelled, all of them are marked as not animating.
     */
    @Override
    public void onCancel(SeriesAnimationRunner object) {
        if (!map.containsKey(object)) {
            return;
        }
        // Resets every runner without calling any listener, so a cancel never produces
        // onAnimationEnd; replacing the values of existing keys while iterating is not a
        // structural change.
        for (SeriesAnimationRunner runner : map.keySet()) {
            map.put(runner, AnimationState.NOT_ANIMATING);
        }
    }

    public void markNotAnimating(SeriesAnimationRunner runner) {
        map.put(runner, AnimationState.NOT_ANIMATING);
    }
}
