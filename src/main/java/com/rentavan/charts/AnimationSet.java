package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation which contains a collection of Animation objects and passes
 * its progress on to each of them.
 * @param <T> the type of interpolated values.
 */
public class AnimationSet<T> extends Animation<T> {
    /**
     * The animations this set stores.
     */
    private final List<Animation<? extends T>> animations;
    /**
     * A cached array which is recreated when the number of animations change
     * in the {@code animations}.
     */
    private Animation<? extends T>[] animationArray;

    /**
     * Every set starts empty. Its own progress is still stored by the base class, so getProgress
     * reflects the last value passed to the children.
     */
    public AnimationSet() {
        // Construct the base type
        super(new FlatAnimationCurve(), new NullEvaluator());

        // Initialise the animations list
        animations = new ArrayList<>();
    }

    /**
     * Ensures the capacity of the array which should match the number of animations in this set.
     * If the number of animations in the set had changed since the last update, we recreate
     * the array.
     */
    private void ensureArrayCapacity(int capacity) {
        // The array is replaced only when the count changes. With an exact-size array,
        // ArrayList.toArray fills it in place and returns the same array, so no array is allocated
        // per frame.
        if (animationArray == null || animationArray.length != capacity) {
            animationArray = new Animation[capacity];
        }
    }

    /**
     * Add a new animation to this set.
     */
    public void add(Animation<? extends T> animation) {
        if (animation == null) {
            throw new IllegalArgumentException("Cannot add a null Animation.");
        }

        animations.add(animation);
    }

    /**
     * Gets the largest duration of the animations in this set.
     */
    @Deprecated
    @Override
    public float getDuration() {
        // Get the animations
        int size = animations.size();
        // Ensure the array capacity
        ensureArrayCapacity(size);
        // Populate the array from the list
        Animation<? extends T>[] values = animations.toArray(animationArray);

        // An empty set reports 0.
        float duration = 0;

        for (Animation<? extends T> an : values) {
            duration = Math.max(duration, an.getDuration());
        }

        return duration;
    }

    /**
     * Remove an animation from this set.
     */
    public void remove(Animation<? extends T> animation) {
        animations.remove(animation);
    }

    // Methods from Animation

    /**
     * This method is a no-op.
     */
    @Deprecated
    @Override
    public void setDuration(float duration) {
    }

    /**
     * Set the progress of the animations stored in this set.
     */
    @Override
    public void setProgress(float progress) {
        // Get the animations
        int size = animations.size();
        // Ensure the array capacity
        ensureArrayCapacity(size);
        // Populate the array from the list
        Animation<? extends T>[] values = animations.toArray(animationArray);

        // Each child clamps with its own clamper, so children can end up holding different values
        // for the same input.
        for (Animation<? extends T> an : values) {
            an.setProgress(progress);
        }

        // Runs after the children are updated, so the set's own listeners observe children that
        // are already at the new progress.
        super.setProgress(progress);
    }

    public int size() {
        return animations.size();
    }
}
