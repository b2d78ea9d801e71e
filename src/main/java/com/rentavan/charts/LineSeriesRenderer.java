/*
 * Builds the drawing parameters for one line series by filling a single LineRenderParams builder
 * in two stages, then building it. The line stage picks the series style through the stored
 * selector and uses that style's fill style as the key into the series' own lookup tables. The
 * point stage walks the series' internal points and fills parallel per-point arrays. Nothing but
 * the selector is kept between calls.
 */
package com.rentavan.charts;

import java.util.List;

public class LineSeriesRenderer {

	/**
	 * Chooses the LineSeriesStyle for a series; only the line stage consults it.
	 */
	private final StyleSelector<LineSeriesStyle> styleProvider;

	public LineSeriesRenderer(StyleSelector<LineSeriesStyle> styleProvider) {
		this.styleProvider = styleProvider;
	}

	/**
	 * The fill style chosen here is the key for all three lookups below, and the stroke lookup
	 * also depends on whether the line is shown; both draw flags come from those looked-up
	 * objects.
	 */
	private void applyLineStyle(LineRenderParams.LineRenderParamsBuilder renderBuilder, LineSeries line, float dpiScale) {
		LineSeriesStyle style = styleProvider.selectStyle(line);

		SeriesStyle.FillStyle fillStyle = style.getFillStyle();

		final AreaColorSource areaStyle = line.areaColorSources.mapFillStyle(fillStyle);
		final LineStrokeStyle strokeStyle = line.lineStrokeStyles.selectFill(style.isLineShown(), fillStyle);
		final ColumnFillResolver resolver = line.columnFillResolvers.getColumnFillResolver(fillStyle);

		renderBuilder
				.setLineStart(strokeStyle.lineColor(style))
				.setLineEnd(strokeStyle.lineColorBelowBaseline(style))
				.setLineWidth(strokeStyle.strokeWidth(style, dpiScale))
				.setFillStart(areaStyle.getAreaColor(style))
				.setFillEnd(areaStyle.getAreaColorBelowBaseline(style))
				.setBaselineStart(areaStyle.getAreaColorGradient(style))
				.setBaselineEnd(areaStyle.getAreaColorGradientBelowBaseline(style))
				.setLineColor(resolver.getCornerRadius(style.fillSettings))
				.setFillColors(resolver.getEdgeIndex(style.fillSettings))
				.setBaselineValues(resolver.getEdgeValue(style.fillSettings))
				.setVertexCount(style.getGradientDirection())
				.setLineVertices(style.getLineDashes())
				.setDrawLine(strokeStyle.isStrokeVisible(style, dpiScale))
				.setDrawFill(areaStyle.hasAreaColor(style))
		;
	}

	/**
	 * The baseline and the series orientation are passed to the decoration lookup, so the same
	 * style can give different decorations for different points.
	 */
	private void applyPointStyle(LineRenderParams.LineRenderParamsBuilder renderBuilder, LineSeries line, float dpiScale, float baseline) {

		// All four per-point arrays follow the order of seriesData.points, not the order of the
		// data adapter's list.
		final int[] borders = new int[line.seriesData.points.length];
		final int[] fills = new int[line.seriesData.points.length];

		final float[] outerSizes = new float[line.seriesData.points.length];
		final float[] innerSizes = new float[line.seriesData.points.length];

		// These flags end up true if any single point needs an outer or an inner circle.
		boolean drawInner = false;
		boolean drawOuter = false;

		List<?> data = line.getDataAdapter().getDataPointsForDisplay();

		final SeriesStyleProvider<LineSeriesStyle> lineSeriesStyleProvider = line.getSeriesStyleProvider();
		final PointStyleSelector provider = line.getPointStyleSelector();
		for (int i = 0; i < borders.length; ++i) {
			InternalDataPoint p = line.seriesData.points[i];

			// This index must be valid for the adapter's display list, or List.get throws
			// IndexOutOfBoundsException.
			int index = p.dataIndex;
			// Styles are chosen by the point's data index, not its position in
			// seriesData.points.
			PointStyle style = provider.getPointStyleFor(index, line, lineSeriesStyleProvider.provide((Data) data.get(index), index, line));

			PointDecoration pd = line.pointDecorations.selectDecoration(style.arePointsShown(), p, baseline, line.orientation);

			borders[i] = pd.getOuterColor(style);
			fills[i] = pd.getInnerColor(style);
			outerSizes[i] = pd.getOuterSize(style, dpiScale);
			innerSizes[i] = pd.getInnerSize(style, dpiScale);

			// The flags are OR-ed across points: with three points where only the second has an
			// inner marker, drawInner ends up true.
			drawInner = drawInner || pd.hasInnerMarker(style, dpiScale);
			drawOuter = drawOuter || pd.hasOuterMarker(style, dpiScale);
		}

		renderBuilder
			.setPointColorsA(borders)
			.setPointColorsB(fills)
			.setPointSizesA(outerSizes)
			.setPointSizesB(innerSizes)
			.setDrawPointsA(drawOuter)
			.setDrawPointsB(drawInner);
	}

	/**
	 * A fresh builder is made on each call, so results from earlier series cannot leak into this
	 * one.
	 */
	public LineRenderParams buildRenderData(LineSeries line, float dpiScale, float baseline) {
		LineRenderParams.LineRenderParamsBuilder builder = LineRenderParams.builder();
		applyLineStyle(builder, line, dpiScale);
		applyPointStyle(builder, line, dpiScale, baseline);
		return builder.build();
	}
}
