package com.rentavan.charts;

public interface OutlineColorProvider {

	/**
	 * Provide the color for the border of the data points.
	 * 
	 * @param point
	 *            to style.
	 * @return color for outline.
	 */
	public int colorFor(final OutlineSource point);

	/**
	 * @return True if this will ever be visible, false otherwise.
	 */
	public boolean isVisible();

	/**
	 * Do not display outline.
	 */
	public static final OutlineColorProvider NO_OUTLINE = new OutlineColorProvider() {

		@Override
		public int colorFor(OutlineSource dataPoint) {
			// Since isVisible is false, this color is never shown, and 0 is returned for every
			// point.
			return 0;
		}

		@Override
		public boolean isVisible() {
			return false;
		}
	};

	/**
	 * Use {@link OutlineSource#getOutlineColor()}.
	 */
	public static final OutlineColorProvider SOLID_OUTLINE = new OutlineColorProvider() {

		@Override
		public int colorFor(OutlineSource dataPoint) {
			// Always visible, even when the point's outline color is 0.
			return dataPoint.getOutlineColor();
		}

		@Override
		public boolean isVisible() {
			return true;
		}
	};

}
