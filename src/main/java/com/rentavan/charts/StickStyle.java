package com.rentavan.charts;

/** A style with a stick (the wick of a candlestick): its colour and width. */
public interface StickStyle {

    int getStickColor();

    float getStickWidth();
}
