package com.rentavan.charts;

public class OhlcSeriesRenderer extends CartesianSeriesRenderer<OHLCSeriesStyle, OHLCSeries> {
	public float[] points;

	private final int sizes[] = new int[2];

	/**
	 * Builds the per-point colors and widths used for drawing.
	 */
	private final OhlcBarBuilder geometryBuilder;

	/**
	 * Current orientation set on the owning OHLCSeries.
	 */
	private final int orientation;

	public OhlcSeriesRenderer(OHLCSeries series) {
		super(series);
		geometryBuilder = new OhlcBarBuilder(new SelectableStyleSelector<OHLCSeriesStyle>());
		// Read once at construction, so later orientation changes on the series are not seen by
		// this renderer.
		orientation = series.orientation.toGl();
	}

	@Override
	public void drawSeries(SChartGLDrawer drawer, float[] seriesViewportDimensions, float lineWidth) {
		if (series.isReadyToDraw()) {
			// The geometry is rebuilt on every draw, with lineWidth used as the width scale.
			OhlcBarGeometry style = geometryBuilder.buildGeometry(series, lineWidth);
			// points must already hold five floats per buffered point, as written by
			// OhlcPointsUpdater.
			drawer.drawOHLCPoints(series.getRenderId(), points, series, sizes,
			                      series.seriesData.pointBuffer.length, style
			                      .getFillIndices(), style.getStrokeIndices(), orientation,
			                      series.getDrawState(), style.getTrunkCoords(), style
			                      .getArmCoords(),
			                      seriesViewportDimensions);
		}
	}

	public void ensureCapacity(final int sizeRequired) {
		// Ensure that the internal buffer of points holds exactly five
		// values (x, high, open, close, low) for each point.
		if (points == null || points.length != sizeRequired * 5) {
			points = new float[sizeRequired * 5];
		}
	}

}
