/*
 * Holds a float array and an int array as style properties, both starting from the renderer's
 * shared empty arrays.
 */
package com.rentavan.charts;

public class PointArrays {

	public final StyleProperty<float[]> floats;

	public final StyleProperty<int[]> ints;

	public PointArrays() {
		this.floats = new StyleProperty<float[]>(CartesianSeriesRenderer.EMPTY_FLOATS_A);
		this.ints = new StyleProperty<int[]>(CartesianSeriesRenderer.EMPTY_INTS);
	}

	public PointArrays(PointArrays copy) {
		this();
		// The copy starts from the empty defaults and takes each source array's values through its
		// copier, along with that property's locked flag.
		this.floats.setValueAndLock(new FloatArrayCopier(copy.getFloats()).copyInto(this.floats.value),
		                            copy.floats.locked);
		this.ints.setValueAndLock(new IntArrayCopier(copy.getInts()).copyInto(this.ints.value), copy.ints.locked);
	}

	public float[] getFloats() {
		return floats.value;
	}

	public int[] getInts() {
		return ints.value;
	}
}
