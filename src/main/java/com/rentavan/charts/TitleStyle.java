package com.rentavan.charts;

import android.graphics.Color;
import android.graphics.Typeface;

import com.rentavan.charts.Title.Position;

/**
 * Abstract base class for the style of a chart's title. This is the minimum
 * contract for setting up the style of the chart's title.
 */
public abstract class TitleStyle {

	/**
	 * Auto-unboxing applies to every primitive getter here, so a property holding null throws
	 * NullPointerException when read.
	 */
	public final StyleProperty<Integer> backgroundColor = new StyleProperty<Integer>(
			Color.WHITE);
	final StyleProperty<Typeface> typeface = new StyleProperty<Typeface>(
			null);

	public final StyleProperty<Float> textSize = new StyleProperty<Float>(
			12.f);
	public final StyleProperty<Float> lineHeight = new StyleProperty<Float>(
			12.f);
	public final StyleProperty<Position> position = new StyleProperty<Position>(
			Position.CENTER);
	final StyleProperty<Integer> textColor = new StyleProperty<Integer>(
			Color.BLACK);
	final StyleProperty<Float> padding = new StyleProperty<Float>(
			6.f);
	final StyleProperty<Float> margin = new StyleProperty<Float>(
			10.f);
	

	/**
	 * Copies the properties of the given style into this style.
	 * 
	 * @param newStyle
	 */
	public void copyStyle(TitleStyle newStyle) {
		// A null source leaves every property unchanged.
		if (newStyle == null)
			return;

		// Copied values go through setIfUnlocked, while the setters below use setLocked; keep the
		// two paths distinct so that a setter's value is the one a later copy is checked against.
		backgroundColor.setIfUnlocked(newStyle.getBackgroundColor());
		typeface.setIfUnlocked(newStyle.getTypeface());
		textSize.setIfUnlocked(newStyle.getTextSize());
		lineHeight.setIfUnlocked(newStyle.getLineHeight());
		position.setIfUnlocked(newStyle.getPosition());
		textColor.setIfUnlocked(newStyle.getTextColor());
		padding.setIfUnlocked(newStyle.getPadding());
	}

	/**
	 * Gets the line height of the title text.
	 */
	public float getLineHeight() {
		return lineHeight.value;
	}
	
	/**
	 * Gets the background color of the title container.
	 */
	public int getBackgroundColor() {
		return backgroundColor.value;
	}

	
	/**
	 * Gets the margin of the title container in relation to the container.
	 */
	public float getMargin() {
		return margin.value;
	}

  /**
   * Gets the padding of the title within the title container.
   */
  public float getPadding() {
    return padding.value;
  }
  
	/**
	 * Gets the position of the title in relation to the chart.
	 */
	public Position getPosition() {
		return position.value;
	}

	

	/** Gets the title text color */
	public int getTextColor() {
		return textColor.value;
	}

	
	/**
	 * Gets the text size of the Title.
	 */
	public float getTextSize() {
		return textSize.value;
	}
	
	/**
	 * Gets the typeface of the Title.
	 */
	public Typeface getTypeface() {
		return typeface.value;
	}

	
	/**
	 * Sets the background color of the title bar (default is white).
	 */
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor.setLocked(backgroundColor);
	}

	/**
	 * Sets the margin of the title in relation to the chart (default is 10)
	 */
	public void setMargin(float margin) {
		// Note that this property is not lockable at runtime
		this.margin.value = margin;
	}

  /**
   * Sets the padding of the title within the title container.
   */
  public void setPadding(float padding) {
    this.padding.setLocked(padding);
  }
	
	/**
	 * Sets the position of the title in relation to the chart (default is
	 * CENTER).
	 */
	public void setPosition(Position position) {
		this.position.setLocked(position);
	}

	
	/** Sets the color of the title text */
	public void setTextColor(int color) {
		textColor.setLocked(color);
	}

	
	/**
	 * Sets the font size of the title (default is 12)
	 */
	public void setTextSize(float size) {
		textSize.setLocked(size);
	}
	
	/**
	 * Sets the typeface used by the title.
	 */
	public void setTypeface(Typeface typeface) {
		this.typeface.setLocked(typeface);
	}

}
