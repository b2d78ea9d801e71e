package com.rentavan.charts;

/** The style of a chart's main title. */
public class MainTitleStyle extends TitleStyle {
}
