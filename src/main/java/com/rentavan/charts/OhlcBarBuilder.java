/*
 * Builds per-point render geometry for an OHLC series. buildGeometry first computes one trunk
 * width and one arm width from the series-level style chosen by the selector. It then walks the
 * series' point buffer and, for each point, looks up its source data, its per-point style and a
 * colour selector for its selection state. The fill and stroke indices and the shared widths are
 * collected into parallel arrays sized to the point buffer.
 */
package com.rentavan.charts;

import java.util.List;

public class OhlcBarBuilder {

	private final StyleSelector<OHLCSeriesStyle> styleProvider;

	public OhlcBarBuilder(final StyleSelector<OHLCSeriesStyle> styleProvider) {
		this.styleProvider = styleProvider;
	}

	private void fillGeometry(final OhlcBarGeometry.Builder builder,
	                          final OHLCSeries series,
	                          final int requiredCapacity,
	                          final OhlcWidths widths) {
		final List<?> dataPoints = series.getDataAdapter().getDataPointsForDisplay();
		// This local shadows the field: per-point styles come from the series' own provider, while
		// the field's selector is used only for the widths.
		final SeriesStyleProvider<OHLCSeriesStyle> styleProvider = series.getSeriesStyleProvider();
		final int[] fillIndices = new int[requiredCapacity];
		final int[] strokeIndices = new int[requiredCapacity];
		final float[] trunkCoords = new float[requiredCapacity];
		final float[] armCoords = new float[requiredCapacity];
		for (int i = 0; i < requiredCapacity; ++i) {
			final InternalDataPoint dataPoint = series.seriesData.pointBuffer[i];
			final int dataIndex = dataPoint.dataIndex;
			// Each buffered point maps back to its display data through dataIndex, which must be
			// in range of that list.
			final Data<?, ?> data = (Data<?, ?>) dataPoints.get(dataIndex);
			final OHLCSeriesStyle styleForIndex = styleProvider.provide(data, dataIndex, series);
			final boolean isSelected = dataPoint.isSelected();
			final ColorSelector colorProvider = series.colorSelection.forSelection(isSelected);
			fillIndices[i] = colorProvider.fillFor(styleForIndex);
			strokeIndices[i] = colorProvider.strokeFor(styleForIndex);
			// Every entry repeats the same two widths, so all bars of the series share them
			// regardless of per-point style or selection.
			trunkCoords[i] = widths.trunkWidth;
			armCoords[i] = widths.armWidth;
		}
		builder.setFillIndices(fillIndices).setStrokeIndices(strokeIndices).setTrunkCoords(trunkCoords).setArmCoords(armCoords);
	}

	private OhlcWidths computeWidths(final OHLCSeries series, final float scale) {
		final OHLCSeriesStyle style = styleProvider.selectStyle(series);
		final TrunkWidthProvider trunkProvider = series.trunkWidthStrategyFactory.forWidth(style.getTrunkWidth());
		final ArmLengthCalculator armModel = series.armLengthSelector.selectCalculator(style.getArmWidth());
		return new OhlcWidths(trunkProvider.computeOffset(style, scale),
		                      armModel.calculate(style, scale));
	}

	public OhlcBarGeometry buildGeometry(final OHLCSeries series, final float scale) {
		final OhlcBarGeometry.Builder builder = OhlcBarGeometry.builder();
		fillGeometry(builder, series, series.seriesData.pointBuffer.length, computeWidths(series, scale));
		return builder.build();
	}

	/**
	 * Contains the computed trunk and arm widths which are applied to every
	 * point of the series.
	 * 
	 */
	public static class OhlcWidths {

		public final float trunkWidth;
		public final float armWidth;

		public OhlcWidths(final float trunkWidth, final float armWidth) {
			this.trunkWidth = trunkWidth;
			this.armWidth = armWidth;
		}
	}
}
