package com.rentavan.charts;

import java.util.List;

/**
 * A phase of a series change: the animations of the series it moves, run together for a
 * duration.
 */
public abstract class AnimationPlan {

    private final AnimationSet<Object> animations = new AnimationSet<Object>();
    private final long duration;

    @SuppressWarnings("unchecked")
    protected AnimationPlan(List<Series<?>> series, boolean entry, SeriesAnimationCreator<?, ?> creator, long duration) {
        this.duration = duration;
        for (Series<?> each : series) {
            Animation<?> animation = entry ? creator.createEntryAnimation(each) : creator.createExitAnimation(each);
            if (animation != null) {
                each.currentAnimation = animation;
                animations.add((Animation<Object>) animation);
            }
        }
    }

    public Animation<Object> getAnimation() {
        return animations;
    }

    public long getDuration() {
        return duration;
    }
}
