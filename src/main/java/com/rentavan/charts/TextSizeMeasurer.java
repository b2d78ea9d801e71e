package com.rentavan.charts;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

/**
 * Measures the size of a text string.
 */
public class TextSizeMeasurer {

    private final Paint paint = new Paint();

    /**
     * A one-entry cache keyed on the text, the unscaled size and the typeface. The chart's density
     * is not part of the key.
     */
    private String lastText;
    private float lastTextSize;
    private Typeface lastTypeface;
    private float lastWidth;
    private float lastHeight;

    private float measureLineWidth(String text, Paint paint) {
        float width = 0.0f;
        if (text.contains("\n")) {
            // split drops trailing empty strings, so blank trailing lines add no width.
            String[] sArray = text.split("\n");
            for (String parts : sArray) {
                if (paint.measureText(parts) > width) {
                    width = paint.measureText(parts);
                }
            }
        } else {
            width = paint.measureText(text);
        }
        // Widest line plus 2 px, rounded up; e.g. 37.3 becomes 40.
        return (float) Math.ceil(width + 2.0f);
    }

    private int countLines(final String input) {
        int lineCount = 0;
        if (input != null && input.length() > 0) {
            // A limit of -1 keeps trailing empty lines, so "a\n" counts as 2. Null or empty text
            // counts as 0, which makes the multiline height 0.
            String[] lineArray = input.split("\n", -1);
            lineCount = lineArray.length;
        }

        return lineCount;
    }

    /**
     * Calculates and caches the expected text size for the provided chart, text and style.
     *
     * @param sizeReceiver      a PointF that will have the width and height of the text  calculated
     *                          for the chart, text and style.
     * @param text              is the raw text input.
     * @param textSize          the size of the text in unscaled measurements.
     * @param typeface          the style to use.
     * @param chartView         the view that will present the text.
     */
    public void measureText(PointF sizeReceiver, String text, float textSize, Typeface typeface,
        ChartView chartView) {
        // The text and typeface must not be null; equals is called on both.
        if (text.equals(lastText) && textSize == lastTextSize && typeface.equals(lastTypeface) ) {
            sizeReceiver.x = lastWidth;
            sizeReceiver.y = lastHeight;
        } else {
            // Only the paint gets the scaled size. The cache key keeps the unscaled size.
            paint.setTextSize(textSize * chartView.getResources().getDisplayMetrics().scaledDensity);
            paint.setTypeface(typeface);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            sizeReceiver.x = measureLineWidth(text, paint);
            // One line's height from the font metrics, rounded up.
            sizeReceiver.y = (float) Math.ceil(metrics.bottom - metrics.top);
            lastText = text;
            lastTextSize = textSize;
            lastTypeface = typeface;
            lastWidth = sizeReceiver.x;
            lastHeight = sizeReceiver.y;
        }
    }

    /**
     * Calculates the expected text size for the provided chart, text and style.
     * @param sizeReceiver      a PointF that will have the width and height of the text  calculated
     *                          for the chart, text and style.
     * @param text              is the raw text input.
     * @param textSize          the size of the text in unscaled measurements.
     * @param typeface          the style to use.
     * @param chartView         the view that will present the text.
     */
    public void measureMultilineText(PointF sizeReceiver, String text, float textSize, Typeface typeface,
        ChartView chartView) {
        // The cache stores the single-line height, so repeated calls do not compound the line
        // multiplier.
        measureText(sizeReceiver, text, textSize, typeface, chartView);
        // now scale the height by the number of lines
        sizeReceiver.y *= countLines(text);
    }
}
