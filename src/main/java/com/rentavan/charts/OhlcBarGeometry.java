/*
 * Declares parallel per-point arrays of trunk widths, arm widths, fill colour indices and stroke
 * colour indices. They are filled through an abstract fluent builder whose concrete type comes
 * from builder().
 */
package com.rentavan.charts;

/**
 * Per-point colors and widths used to render an OHLC series.
 * 
 */
public abstract class OhlcBarGeometry {

	abstract public float[] getTrunkCoords();

	abstract public float[] getArmCoords();

	abstract public int[] getFillIndices();

	abstract public int[] getStrokeIndices();

	public static abstract class Builder {

		public abstract Builder setTrunkCoords(final float[] trunkCoords);

		public abstract Builder setArmCoords(final float[] armCoords);

		public abstract Builder setFillIndices(final int[] fillIndices);

		public abstract Builder setStrokeIndices(final int[] strokeIndices);

		public abstract OhlcBarGeometry build();
	}

	public static Builder builder() {
		// Each call returns a new builder, so separate geometries never share builder state.
		return new OHLCStyleValuesForRendering.OHLCStyleValuesForRenderingBuilder();
	}

}
