package com.rentavan.charts;

/**
 * Handles errors and log messages reported by the GL implementation.
 */
public class SChartGLErrorHandler {

    /**
     * The message is logged first, then thrown as an Error, which catch(Exception) does not catch.
     */
    public void handleErrorImpl(String errorMessage) {
        Diagnostics.logError(errorMessage);
        throw new Error(errorMessage);
    }

    public void logMessageImpl(String message) {
        Diagnostics.logMessage(message);
    }
}
