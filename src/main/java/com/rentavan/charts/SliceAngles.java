/*
 * Holds a label value and three angles, all set once in the constructor. The label value is a
 * boxed Float, so it can hold null.
 */
package com.rentavan.charts;

public class SliceAngles {
	
	public final Float labelValue;
	public final double startAngle; 
	public final double sweepAngle; 
	public final double endAngle; 
	
	public SliceAngles(Float labelValue, double startAngle, double sweepAngle, double endAngle) {
		
		this.labelValue = labelValue;
		this.startAngle = startAngle;
		this.sweepAngle = sweepAngle;
		this.endAngle = endAngle;
	}
}
