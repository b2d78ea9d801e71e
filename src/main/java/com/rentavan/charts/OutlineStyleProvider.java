package com.rentavan.charts;

public interface OutlineStyleProvider {

	/**
	 * @param point
	 *            to style.
	 * @return provider of the outline color.
	 */
	public OutlineColorProvider styleFor(final OutlineSource point);

	/**
	 * Default provider which uses non zero {@link OutlineSource#getOutlineColor()}
	 * to decide which outline provider to return.
	 */
	public static final OutlineStyleProvider DEFAULT = new OutlineStyleProvider() {

		@Override
		public OutlineColorProvider styleFor(OutlineSource dataPoint) {
			// Only a color of exactly 0 selects NO_OUTLINE; every other value, including
			// transparent non-zero colors, gets a solid outline.
			return dataPoint.getOutlineColor() != 0 ? OutlineColorProvider.SOLID_OUTLINE
					: OutlineColorProvider.NO_OUTLINE;
		}
	};

}
