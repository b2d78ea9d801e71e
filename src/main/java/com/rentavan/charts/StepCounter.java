/*
 * Holds two public running totals that callers add to and reset together; a new counter starts
 * both at zero.
 */
package com.rentavan.charts;

public class StepCounter {

    public int firstTally;
    public int secondTally;

    public StepCounter() {
        reset();
    }

    public void addToFirst(int amount) {
        this.firstTally += amount;
    }

    public void addToSecond(int amount) {
        this.secondTally += amount;
    }

    public void reset() {
        firstTally = secondTally = 0;
    }
}
