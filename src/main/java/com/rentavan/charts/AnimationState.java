package com.rentavan.charts;

/** Whether a series animation runs. */
public enum AnimationState {
    ANIMATING, NOT_ANIMATING
}
