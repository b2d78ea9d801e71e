package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation which can be used to interpolate between generic values.
 *
 * @param <T> the type of interpolated values.
 */
public class Animation<T> {
    /**
     * The current progress of the animation, between 0 and 1.
     */
    private float progress;

    /**
     * The duration of the animation.
     */
    @Deprecated
    private float duration;

    /**
     * How this animation converts linear timing of the animation into a curved progression.
     * For example, the curve might be a constant progress at each point along the timeline,
     * or a curve giving logarithmic progression.
     */
    private final AnimationCurve curve;

    /**
     * How this animation converts proportions into values.
     * For example, it could linearly interpolate between two float values.
     */
    public final Evaluator<T> evaluator;

    /**
     * Listeners to the animation which will be notified as it progresses.
     */
    private final List<Listener<T>> listeners;

    /**
     * The clamper used in the {@see #setProgress()} for clamping
     * of the progress value.
     */
    private final Clamper clamper;

    /**
     * Uses Clamper.CLAMP, so progress set later is clamped to 0..1.
     */
    public Animation(AnimationCurve curve, Evaluator<T> evaluator) {
        this(curve, evaluator, Clamper.CLAMP);
    }

    public Animation(AnimationCurve curve, Evaluator<T> evaluator, Clamper clamper) {
        this.listeners = new ArrayList<>();
        // Every animation starts at progress 0 until setProgress is called.
        this.progress = 0;
        this.clamper = clamper;

        this.curve = curve;
        this.evaluator = evaluator;
    }

    /**
     * Add a {@see Listener} to be notified by the updates of this animation.
     */
    public void addListener(Listener<T> listener) {
        // Null is rejected up front so the notify loops never see a null element. Duplicates are
        // accepted, and a listener added twice is notified twice.
        if (listener == null) {
            throw new IllegalArgumentException("Listener must not be null");
        }
        listeners.add(listener);
    }

    /**
     * Notify the listeners that the animation has been initiated.
     */
    public void notifyInitiated() {
        // A listener must not add or remove listeners from inside a callback: the for-each
        // iterator over the ArrayList would throw ConcurrentModificationException. The same
        // applies to every notify loop here.
        for (Listener<T> l : listeners) {
            l.onInitiated(this);
        }
    }

    /**
     * Notify the listeners that the animation has been terminated with the
     * progress at 1 (the end of the animation).
     */
    public void notifyTerminatedWithProgressOne() {
        for (Listener<T> l : listeners) {
            l.onTerminatedWithProgressOne(this);
        }
    }

    /**
     * Notify the listeners that the animation has been terminated with the
     * progress at 0 (the start of the animation).
     */
    public void notifyTerminatedWithProgressZero() {
        for (Listener<T> l : listeners) {
            l.onTerminatedWithProgressZero(this);
        }
    }

    /**
     * Removes a {@see Listener} was previously added via
     * {@see Animation#addListener}.
     */
    public void removeListener(Listener<T> listener) {
        // Removes only the first occurrence of a listener that was added more than once. An
        // unknown listener is ignored.
        listeners.remove(listener);
    }

    public T getAnimatedValue() {
        // Computed on every call, never cached: progress is mapped through the curve and then the
        // evaluator. A curve may return proportions outside 0..1 even for clamped progress.
        return evaluator.evaluate(curve.proportionAtProgress(progress));
    }

    /**
     * Get the real value for the duration.
     */
    @Deprecated
    public float getDuration() {
        return duration;
    }

    /**
     * Get the progress of the animation.
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Reset the progress of the animation to 0.
     */
    public void reset() {
        // Unlike setProgress, this sends no onProgressChanged to listeners.
        progress = 0;
    }

    /**
     * Set the real value for the duration.
     */
    @Deprecated
    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Set the progress of the animation to the value between 0 and 1.
     * @param progress from range <0, 1>. Value would be clamped to remain inside the range if it lies outside
     */
    public void setProgress(float progress) {
        // The clamper receives bounds 0 and 1. Listeners are notified on every call, even when the
        // stored value does not change.
        this.progress = clamper.clampFloat(progress, 0, 1);

        for (Listener<T> l : listeners) {
            l.onProgressChanged(this);
        }
    }

    /**
     * Internal listener which will be notified by the animation once it has been initiated,
     * it's progress changes and when the animation terminates.
     *
     * @param <T> the type of interpolated values.
     */
    public interface Listener<T> {
        public void onInitiated(Animation<T> animation);
        public void onProgressChanged(Animation<T> animation);
        public void onTerminatedWithProgressOne(Animation<T> animation);
        public void onTerminatedWithProgressZero(Animation<T> animation);
    }
}
