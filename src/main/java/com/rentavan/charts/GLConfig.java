package com.rentavan.charts;

/** What the GL surface can do. Series are drawn on the canvas layers, so it needs nothing more. */
public final class GLConfig {

    private GLConfig() {
    }

    public static GLConfig getCapabilities() {
        return new GLConfig();
    }
}
