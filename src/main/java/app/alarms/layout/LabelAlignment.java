/*
 * Enumerates three label placements as lowercase constants: left, right and hidden.
 */
package app.alarms.layout;

public enum LabelAlignment {

    left, right, hidden
}
