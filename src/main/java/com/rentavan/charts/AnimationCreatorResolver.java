package com.rentavan.charts;

/**
 * Utility class for determining which creator to use for animating a series.
 */
public class AnimationCreatorResolver {

    /**
     * A placeholder creator which produces no animations. When it is set, the default creator
     * for the type of the series is used instead.
     */
    @SuppressWarnings("unchecked")
    public static final SeriesAnimationCreator<Object,Object> NULL_CREATOR =
            new SeriesAnimationCreator<Object, Object>() {
                @Override
                public Animation<Object> createEntryAnimation(Series<?> series) {
                    // A null result means no animation. Callers normally never reach it, because
                    // resolveCreator swaps it for a default.
                    return null;
                }
                @Override
                public Animation<Object> createExitAnimation(Series<?> series) {
                    return null;
                }
    };

    private final SeriesAnimationCreator<?, ?> animationCreator;

    public AnimationCreatorResolver(SeriesAnimationCreator<?, ?> creator) {
        animationCreator = creator;
    }

    /**
     * Resolves the animation creator to use for the given series. If the stored creator is
     * {@link #NULL_CREATOR}, the default creator for the class of the series is returned.
     *
     * @return the animationCreator to use
     */
    public SeriesAnimationCreator<?, ?> resolveCreator(Series<?> receiver) {
        // This is a reference comparison, so only this exact NULL_CREATOR instance triggers the
        // default. Any other creator, even one returning null, is used as given. A new default
        // creator is built for each call from the receiver's runtime class.
        return animationCreator == NULL_CREATOR ?
                DefaultSeriesAnimationCreatorFactory.newDefaultSeriesAnimationCreator(receiver.getClass()) : animationCreator;
    }
}
