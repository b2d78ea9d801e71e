package com.rentavan.charts;

/**
 * Interface for controlling the line width of an outline around a series data
 * point.
 */
public interface OutlineWidthProvider {

	/**
	 * @param point
	 *            to style.
	 * @param averageScale
	 *            derived from the graphical transformation being applied.
	 * @return in pixels.
	 */
	public float widthFor(final OutlineSource point, final float averageScale);

	/**
	 * @param point
	 *            to test for style.
	 * @return True if the point has an outline, false if it will definitely not
	 *         be drawn with one.
	 */
	public boolean hasOutline(final OutlineSource point);

	/**
	 * Default implementation which uses {@link OutlineSource#getOutlineWidth()} and
	 * scales it by the average scale derived from the graphical transformation
	 * being applied.
	 */
	public static final OutlineWidthProvider DEFAULT = new OutlineWidthProvider() {

		@Override
		public float widthFor(final OutlineSource point, final float averageScale) {
			// Outline width 2 at average scale 1.5 gives 3 pixels.
			return point.getOutlineWidth() * averageScale;
		}

		@Override
		public boolean hasOutline(final OutlineSource point) {
			// Strictly greater than zero, so zero, negative and NaN widths all count as having no
			// outline.
			return point.getOutlineWidth() > 0.0f;
		}
	};
}
