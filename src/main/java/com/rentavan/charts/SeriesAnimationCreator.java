package com.rentavan.charts;

/** Makes the animations that show a series (entry) and hide it (exit). */
public interface SeriesAnimationCreator<T, U> {

    Animation<T> createEntryAnimation(Series<?> series);

    Animation<U> createExitAnimation(Series<?> series);
}
