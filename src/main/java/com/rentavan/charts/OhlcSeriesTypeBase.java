/*
 * Supplies the default collaborators for a series type by overriding each factory method of
 * EmptySeriesDefaults. Shared constants are returned for the pre-update callback, both calculator
 * choosers and the skip-range checker. Layouts, callbacks, validators, writers, converters, range
 * updaters and hooks are created anew on each call. Several of these are pie and donut components,
 * and YValuePointWriter records only a point's y value in the y range.
 */
package com.rentavan.charts;

public abstract class OhlcSeriesTypeBase<T extends SeriesStyle> extends EmptySeriesDefaults<T> {

	public OhlcSeriesTypeBase() {
		super();
	}

	@Override
	public SeriesLayer getDefaultLayer() {
		return SeriesLayer.DEFAULT;
	}

	@Override
	public SeriesLayout createSeriesLayout() {
		return new CompositeSeriesLayout(new BaseSeriesLayout());
	}

	@Override
	public InternalDataSeriesUpdater.PreUpdateCallback createPreUpdateCallback() {
		return InternalDataSeriesUpdater.PreUpdateCallback.NO_ACTION;
	}

	@Override
	public InternalDataSeriesUpdater.PostUpdateCallback createPostUpdateCallback() {
		return new PieSliceAngleUpdater();
	}

	@Override
	public ValueCalculatorChooser getDefaultMode() {
		return ValueCalculatorChooser.ZERO_CHOOSER;
	}

	@Override
	public SeriesValidator createHitTester() {
		return new PieDonutValidator();
	}

	@Override
	public DataPointWriter createPointWriter() {
		return new YValuePointWriter();
	}

	@Override
	public InternalDataPointFactory createPointConverter() {
		return new PieDonutDataPointFactory();
	}

	@Override
	public AxisFactory createSkipRangeChecker() {
		return AxisFactory.DEFAULT;
	}

	@Override
	public ValueCalculatorChooser getDefaultSelectionMode() {
		return ValueCalculatorChooser.ZERO_CHOOSER;
	}

	@Override
	public RangeUpdateStrategy createRangeUpdater() {
		return new PieDonutRangeUpdater();
	}

	@Override
	public SeriesHooks createSeriesHooks() {
		return new SeriesHooks() {
			@Override
			public void invalidateChart(final Series<?> series) {
				final ChartView parent = series.chart;
				if (parent != null) {
					parent.drawingView.invalidate();
				}
			}

			@Override
			public boolean isUnchanged(final Series<?> series) {
				return FloatIdentityChecker.IDENTITY.isIdentity(series.previousValue, series.currentValue);
			}
		};
	}

}
