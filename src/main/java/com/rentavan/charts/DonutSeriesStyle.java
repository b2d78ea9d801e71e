package com.rentavan.charts;

/** The style of a donut series. */
public class DonutSeriesStyle extends PieDonutSeriesStyle {
}
