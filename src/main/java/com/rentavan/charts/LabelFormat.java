/*
 * Formats a single derived number and caches the resulting text until the precision or the
 * fraction digits change.
 */
package com.rentavan.charts;

import java.text.DecimalFormat;

public class LabelFormat extends DecimalFormat {

	private static final long serialVersionUID = 5745069603170376668L;
	private int precision;
	private int fractionDigits;
	private double scaleFactor;
	private String cachedText;
	private double cachedValue;
	private int cachedFractionDigits;

	public LabelFormat() {
		super();
		this.fractionDigits = -1;
		this.scaleFactor = -1;
	}

	public void setPrecision(int precision) {
		if (precision != this.precision) {
			this.precision = precision;
			// For example, precision 2 gives -100.0; setting the current precision again,
			// including 0 on a fresh instance, keeps the previous factor of -1.
			this.scaleFactor = -Math.pow(10, precision);
		}
	}

	public boolean setFractionDigits(int fractionDigits) {
		boolean valueChange = false;

		if (fractionDigits != this.fractionDigits) {
			this.fractionDigits = fractionDigits;
			super.setMinimumFractionDigits(this.fractionDigits);
			// Allows two more digits than the minimum, so with 1 fraction digit the factor -100
			// prints as -100.0.
			super.setMaximumFractionDigits(this.fractionDigits + 2);
			valueChange = true;
		}

		return valueChange;
	}

	public String formatValue() {

		// Reformat only when the value or the fraction digits changed.
		if (this.scaleFactor != cachedValue || this.fractionDigits != cachedFractionDigits) {

			cachedText = super.format(scaleFactor);
			cachedValue = this.scaleFactor;
			cachedFractionDigits = this.fractionDigits;
		}

		return cachedText;
	}
}
