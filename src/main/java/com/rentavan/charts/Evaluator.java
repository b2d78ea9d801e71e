package com.rentavan.charts;

/** Turns the proportion of an animation (0 to 1) into a value. */
public interface Evaluator<T> {

    T evaluate(float fraction);
}
