package com.rentavan.charts;

/** A style with arms (the open and close ticks of an OHLC bar). */
public interface ArmStyle {

    float getArmWidth();
}
