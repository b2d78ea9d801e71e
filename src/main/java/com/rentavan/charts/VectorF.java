package com.rentavan.charts;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Allows you to represent a vector in 2-dimensional space. The vector is
 * described in terms of its horizontal and vertical components. These
 * components are represented as {@code float} values.
 */
public class VectorF extends PointF {

	public VectorF(float x, float y) {
		super(x, y);
	}

	/**
	 * Computes the difference between the two points as a vector.
	 * 
	 * @param from
	 * @param to
	 * @return
	 */
	static public VectorF difference(PointF from, PointF to) {
		// The result is to minus from: from (1, 2) to (4, 0) gives (3, -2).
		return new VectorF(to.x - from.x, to.y - from.y);
	}

	/**
	 * @return the larger of the absolute x and y components.
	 */
	public float getMaxAbsComponent() {
		// For (3, -5) this returns 5.
		return Math.max(Math.abs(x), Math.abs(y));
	}

	/**
	 * @return a new VectorF containing the absolute values of the x and y
	 *         components of the original vector.
	 */
	public VectorF abs() {
		return new VectorF(Math.abs(x), Math.abs(y));
	}

	private VectorF(Parcel src) {
		// Java evaluates arguments left to right, so x is read before y and the parcel must hold
		// them in that order.
		super(src.readFloat(), src.readFloat());
	}

	public static final Parcelable.Creator<VectorF> CREATOR = new Parcelable.Creator<VectorF>() {
		public VectorF createFromParcel(Parcel in) {
			return new VectorF(in);
		}

		public VectorF[] newArray(int size) {
			return new VectorF[size];
		}
	};
}
