package com.rentavan.charts;

/** A style with an outline: its colour and width. */
public interface OutlineSource {

    int getOutlineColor();

    float getOutlineWidth();
}
