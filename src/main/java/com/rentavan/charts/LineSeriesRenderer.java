package com.rentavan.charts;

import java.util.List;

public class LineSeriesRenderer {

	private final SeriesStyleSelector<LineSeriesStyle> styleProvider;

	public LineSeriesRenderer(SeriesStyleSelector<LineSeriesStyle> styleProvider) {
		this.styleProvider = styleProvider;
	}

	private void applyLineStyle(LineRenderParams.LineRenderParamsBuilder renderBuilder, LineSeries line, float defaultLineThickness) {
		// A single series style drives every line, fill and baseline setting below, unlike
		// applyPointStyle, which styles each point on its own.
		LineSeriesStyle style = styleProvider.getStyle(line);

		SeriesStyle.FillStyle fillStyle = style.getFillStyle();

		final AreaColorSource areaStyle = line.areaColorSources.getAreaColorSource(fillStyle);
		final LineStrokeStyle strokeStyle = line.lineStrokeStyles.getLineStrokeStyle(style.isLineShown(), fillStyle);
		final ColumnFillResolver resolver = line.columnFillResolvers.getColumnFillResolver(fillStyle);

		renderBuilder
				.setLineStart(strokeStyle.getLineStart(style))
				.setLineEnd(strokeStyle.getLineEnd(style))
				.setLineWidth(strokeStyle.getLineWidth(style, defaultLineThickness))
				.setFillStart(areaStyle.getFillStart(style))
				.setFillEnd(areaStyle.getFillEnd(style))
				.setBaselineStart(areaStyle.getBaselineStart(style))
				.setBaselineEnd(areaStyle.getBaselineEnd(style))
				.setLineColor(resolver.getLineColor(style.colorSettings))
				.setPointColorsA(resolver.getPointColor(style.colorSettings))
				.setFillStart(resolver.getFillStart(style.colorSettings))
				.setFillEnd(style.getAreaFillEnd())
				.setVertexCount(style.getVertexCount())
				.setDrawLine(strokeStyle.isLineDrawn(style, defaultLineThickness))
				.setDrawPointsA(areaStyle.shouldDrawPoints(style))
		;
	}

	private void applyPointStyle(LineRenderParams.LineRenderParamsBuilder renderBuilder, LineSeries line, float defaultPointThickness, float defaultLineThickness) {

		// All four per-point arrays follow the order of internalData.points, not the order of the
		// data adapter's list.
		final int[] borders = new int[line.internalData.points.length];
		final int[] fills = new int[line.internalData.points.length];

		final float[] outerSizes = new float[line.internalData.points.length];
		final float[] innerSizes = new float[line.internalData.points.length];

		// These flags end up true if any single point needs an inner circle or a fill.
		boolean drawInner = false;
		boolean drawFill = false;

		// Points reach this list through their dataIndex, so every dataIndex must fall within it.
		List<?> data = line.getDataAdapter().getDataPointsForDisplay();

		final SeriesStyleProvider<LineSeriesStyle> lineSeriesStyleProvider = line.getSeriesStyleProvider();
		final PointStyleSelector provider = line.getPointStyleSelector();
		for (int i = 0; i < borders.length; ++i) {
			InternalDataPoint p = line.internalData.points[i];

			int index = p.dataIndex;
			// Styles are chosen by the point's data index, not its position in
			// internalData.points.
			PointStyle style = provider.selectPointStyle(index, line, lineSeriesStyleProvider.provide((Data) data.get(index), index, line));

			PointDecoration pd = line.pointDecorations.getPointDecoration(style.arePointsShown(), p, defaultLineThickness, line.decorationState);

			borders[i] = pd.getBorderColor(style);
			fills[i] = pd.getFillColor(style);
			outerSizes[i] = pd.getOuterSize(style, defaultPointThickness);
			innerSizes[i] = pd.getInnerSize(style, defaultPointThickness);

			drawInner = drawInner || pd.shouldDrawInner(style, defaultPointThickness);
			drawFill = drawFill || pd.shouldDrawFill(style, defaultPointThickness);
		}

		renderBuilder
			.setPointColorsB(borders)
			.setFillColors(fills)
			.setPointSizesA(outerSizes)
			.setPointSizesB(innerSizes)
			.setDrawPointsB(drawInner)
			.setDrawFill(drawFill);
	}

	/**
	 * Line settings go onto the builder first and point settings second, and both share one
	 * builder.
	 */
	public LineRenderParams buildRenderData(LineSeries line, float defaultPointThickness, float defaultLineThickness) {
		LineRenderParams.LineRenderParamsBuilder builder = LineRenderParams.builder();
		applyLineStyle(builder, line, defaultPointThickness);
		applyPointStyle(builder, line, defaultPointThickness, defaultLineThickness);
		return builder.build();
	}
}
