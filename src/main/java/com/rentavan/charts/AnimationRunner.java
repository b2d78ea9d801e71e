package com.rentavan.charts;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * AnimationRunner instances run an {@link Animation} over a given duration.
 * <p>
 * These runners uses the {@link Handler} class internally to schedule an animation run. Callers
 * should consider this if they want to start the animation from the non-UI thread.
 *
 * @param <T> the type of interpolated values.
 */
public class AnimationRunner<T> {

    /**
     * The animation that this object will run and update.
     */
    private final Animation<T> animation;

    /**
     * The {@link Listener}s to be notified when an animation should be updated.
     */
    private final List<Listener<T>> listeners;

    /**
     * The time at which the animation started (milliseconds since boot)
     */
    private long startTime;

    /**
     * The last time at which the animation was updated
     */
    private long lastUpdateTime;

    /**
     * Milliseconds in which the animation should be executed
     */
    private final long durationMillis;


    /**
     * The handler through which this animation will schedule all render
     * requests (post all drawing commands through)
     */
    private final Handler handler;

    /**
     * Flag whether or not this animation is running
     */
    private boolean running = false;


    /**
     * A runnable object which is passed to the animation {@link Handler} instance.
     */
    private final Runnable updateTask;


    /**
     * Whether to reverse the values computed by the linked {@link AnimationCurve}.
     */
    @Deprecated
    private final boolean reverse;


    /**
     * Create an animation runner linked to the given animation
     *
     * @param animation       the animation continue
     * @param durationSeconds the duration of the animation, in seconds
     * @param reverse         should the values be inverted i.e. 1 - progress
     */
    @Deprecated
    public AnimationRunner(Animation<T> animation, float durationSeconds, boolean reverse) {
        // Seconds are converted to milliseconds and truncated by the cast: 1.5 s becomes 1500 ms,
        // and 0.0005 s becomes 0.
        this(animation, (long) (1000 * durationSeconds), Clamper.CLAMP, reverse);
    }

    /**
     * Create an animation runner linked to the given animation.
     *
     * @param animation  The animation to continue. Cannot be null.
     * @param duration   The duration of the animation, in milliseconds.
     */
    public AnimationRunner(Animation<T> animation, long duration) {
        this(animation, duration, Clamper.CLAMP, false);
    }

    /**
     * Create an animation runner linked to the given animation
     * @param animation The animation to continue. Cannot be null.
     * @param inputDuration The duration of the animation, in milliseconds.
     * @param reverse Should the values be inverted i.e. 1 - progress
     */
    public AnimationRunner(Animation<T> animation, long inputDuration, Clamper clamper, boolean reverse){
        if (animation == null) {
            throw new IllegalArgumentException("Animation cannot be null.");
        }

        this.listeners = new ArrayList<>();
        this.animation = animation;
        // The clamper receives bounds 0..Long.MAX_VALUE. A zero duration is handled in update,
        // which jumps straight to full progress.
        this.durationMillis = clamper.clampLong(inputDuration, 0, Long.MAX_VALUE);

        this.reverse = reverse;

        // Always bound to the main looper, whatever thread builds the runner. Only the first
        // update from start() runs on the caller's thread; every later one runs on the main
        // thread.
        handler = new Handler(Looper.getMainLooper());

        updateTask = new Runnable() {
            @Override
            public void run() {
                update();
            }
        };
    }

    /**
     * Add a {@see Listener} to this manager to be notified of the progress of the
     * animations it is ran on.
     */
    public void addListener(Listener<T> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener must not be null.");
        }
        listeners.add(listener);
    }

    /**
     * Finish the animation
     */
    public void cancel() {
        // Pending callbacks are removed even when not running, so a queued update cannot fire
        // after cancel. A second cancel sends no notifications.
        handler.removeCallbacks(updateTask);

        if (running) {
            running = false;

            for (Listener<T> l : listeners) {
                l.onAnimationCancel(animation);
            }
        }
    }

    /**
     * Get the animation that this object is running.
     */
    public Animation<T> getAnimation() {
        return animation;
    }

    public boolean isFinished() {
        // Strictly greater than, so the run ends only on the first update past the duration. With
        // a zero duration and the offset applied in start, the very first update already finishes.
        return lastUpdateTime - startTime > durationMillis;
    }

    /**
     * Removes a {@see Listener} was previously added via
     * {@see AnimationRunner#addListener}.
     */
    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    /**
     * Start the animation
     */
    public void start() {
        // Backdating the start means the first update already measures at least 17 ms elapsed, so
        // a 1000 ms run begins near progress 0.017 rather than 0.
        startTime = SystemClock.uptimeMillis() - 17;

        for (Listener<T> l : listeners) {
            l.onAnimationStart(animation);
        }

        // The runner's own listeners hear onAnimationStart before the animation's listeners hear
        // onInitiated.
        animation.notifyInitiated();

        // Must be set before update(), which returns at once while running is false.
        running = true;
        update();
    }

    /**
     * Update the animation. While the animation is not finished this method
     * posts itself again through the {@link Handler}.
     */
    public void update() {
        if (!running) {
            return;
        }

        lastUpdateTime = SystemClock.uptimeMillis();

        final float progressProportion;
        if (durationMillis == 0) {
            progressProportion = 1.0f;
        } else {
            // Can exceed 1 on the last frame, e.g. 1030 ms elapsed over 1000 ms gives 1.03. The
            // animation's clamper receives that value.
            progressProportion = (lastUpdateTime - startTime) / (float) durationMillis;
        }

        // With reverse, progress runs from 1 toward 0 and can drop below 0 on the last frame.
        final float progress = reverse ? 1.0f - progressProportion : progressProportion;

        animation.setProgress(progress);

        if (isFinished()) {
            running = false;

            // Sent as progress one whether or not reverse is set.
            animation.notifyTerminatedWithProgressOne();

            for (Listener<T> l : listeners) {
                l.onAnimationEnd(animation);
            }
        } else {
            // Each frame reposts a single task, so only one update is pending at a time.
            handler.post(updateTask);
        }
    }

    /**
     * An interface used to notify users of animation's runner progress
     *
     * @param <T> the type of interpolated values.
     */
    public interface Listener<T> {

        /**
         * Notify of animation run start.
         */
        public void onAnimationStart(Animation<T> animation);

        /**
         * Notify of animation run end.
         */
        public void onAnimationEnd(Animation<T> animation);

        /**
         * Notify of animation run cancellation.
         */
        public void onAnimationCancel(Animation<T> animation);
    }
}
