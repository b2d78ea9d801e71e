package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.Typeface;

public class AnnotationStyle {
	
	private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
	
	private static final float DEFAULT_TEXT_SIZE = 12f;
	
	/**
	 * The colour of the text displayed within the label, as an ARGB value.
	 */
	public final StyleProperty<Integer> textColor;

	/**
	 * The size of the text used to display the label.
	 */
	public final StyleProperty<Float> textSize;
	
	/**
	 * The typeface used to display the text within the label.
	 */
	public final StyleProperty<Typeface> typeface;
	
	/**
	 * Starts as Color.TRANSPARENT. The typeface starts as null.
	 */
	public final StyleProperty<Integer> backgroundColor;
	
	public AnnotationStyle() {
		this.textColor = new StyleProperty<Integer>(DEFAULT_TEXT_COLOR);
		this.textSize = new StyleProperty<Float>(DEFAULT_TEXT_SIZE);
		this.typeface = new StyleProperty<Typeface>(null);
		this.backgroundColor = new StyleProperty<Integer>(Color.TRANSPARENT);
	}
	
    public void copyFrom(AnnotationStyle otherStyle) {
        // A null source is a no-op and leaves every property unchanged.
        if(otherStyle == null) {
            return;
        }

        // Every property here is written through setIfUnlocked, while the public setters below
        // write through setLocked. Setters and copyFrom must keep using those two distinct paths.
        backgroundColor.setIfUnlocked(otherStyle.getBackgroundColor());
        textColor.setIfUnlocked(otherStyle.getTextColor());
        textSize.setIfUnlocked(otherStyle.getTextSize());
        typeface.setIfUnlocked(otherStyle.getTypeface());
    }
	
	/**
	 * Gets the colour of the text displayed within the label, as an ARGB value.
	 */
	public int getTextColor() {
		return textColor.value;
	}	
	
	/**
	 * Gets the size of the text used to display the label.
	 */
	public float getTextSize() {
		return textSize.value;
	}
	
	/**
	 * Gets the typeface used to display the text within the label.
	 */
	public Typeface getTypeface() {
		return typeface.value;
	}
	
	/**
	 * Gets the colour of the background of the label, as an ARGB value.
	 */
	public int getBackgroundColor() {
		return backgroundColor.value;
	}
	
	/**
	 * Sets the colour of the background of the label.
	 * 
	 * @param color an ARGB color value
	 */
	public void setBackgroundColor(int color) {
		// Each setter writes through setLocked rather than assigning the value directly, unlike
		// copyFrom's setIfUnlocked.
		backgroundColor.setLocked(color);
	}
	
	/**
	 * Sets the colour of the text within the label.
	 * 
	 * @param color an ARGB color value 
	 */
	public void setTextColor(int color) {
		textColor.setLocked(color);
	}
	
	/**
	 * Sets the size of the text used to display the label.
	 * @param textSize The font size to use for the label, in pixels.
	 */
	public void setTextSize(float textSize) {
		this.textSize.setLocked(textSize);
	}
	
	/**
	 * Sets the typeface used to display the text within the label.
	 * @param typeface The typeface to use for the label.
	 */
	public void setTypeface(Typeface typeface) {
		this.typeface.setLocked(typeface);
	}

}
