package com.rentavan.charts;

/** A listener added to an {@link EventDispatcher}; {@link #remove()} takes it off again. */
public interface ListenerRegistration {

    void remove();
}
