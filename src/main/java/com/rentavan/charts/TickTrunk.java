package com.rentavan.charts;

/** A style with a trunk (the upright of an OHLC bar). */
public interface TickTrunk {

    float getTrunkWidth();
}
