package com.rentavan.charts;

/**
 * Wrapper class for both a String and a flag as to whether or not the String should be displayed.
 */
public final class FlaggedText {
    /**
     * Nothing is checked, so label is stored as given, null included.
     */
    public final boolean enabled;
    public final String label;
    
    /**
     * Create a FlaggedText element with the given String and enabled flag.
     * @param enabled Whether or not the text should be shown/enabled.
     * @param label The text of the label to be stored.
     */
    public FlaggedText(boolean enabled, final String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
