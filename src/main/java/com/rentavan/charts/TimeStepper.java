package com.rentavan.charts;

/**
 * A state to control time movement.
 */
public interface TimeStepper {

    /**
     * Method to inform the TimeStepper that time has passed.
     *
     * @param deltaTimeMs numbers of miliseconds that passed.
     */
    void advance(long deltaTimeMs);

    /**
     * Method to inform the TimeStepper to reset.
     */
    void reset();
}
