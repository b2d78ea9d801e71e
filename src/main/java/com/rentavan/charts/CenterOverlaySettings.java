package com.rentavan.charts;

/** Whether charts show an overlay in the middle of their plot area. No chart here does. */
public final class CenterOverlaySettings {

    private static final boolean ENABLED = false;

    private CenterOverlaySettings() {
    }

    public static boolean isEnabled() {
        return ENABLED;
    }
}
