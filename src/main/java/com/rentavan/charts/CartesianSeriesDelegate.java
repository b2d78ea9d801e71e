/*
 * Provides the default collaborators for cartesian series. These cover overlapping stacking, a
 * layered point store, an axis refresh before updates, x/y hit testing and point writing,
 * skip-range checks and range updating. Most methods build a new object on each call, and the rest
 * return shared constants.
 */
package com.rentavan.charts;

public abstract class CartesianSeriesDelegate<T extends SeriesStyle> extends EmptySeriesDefaults<T>{

	@Override
	public StackingToken getStackingToken() {
		return StackingToken.newOverlappingStackingToken();
	}
	
	@Override
	public PointDataStore createDataStore(){
		// Each call builds a new three-layer chain, with the base store inside the decorator and
		// the decorator inside the wrapper.
		return new PointDataStoreWrapper(new PointDataStoreDecorator(new BasePointDataStore()));
	}
	
	@Override
	public InternalDataSeriesUpdater.PreUpdateCallback createPreUpdateCallback(){
		return new AxisRefreshCallback();
	}

	@Override
	public InternalDataSeriesUpdater.PostUpdateCallback createPostUpdateCallback(){
		// Nothing runs after an update by default.
		return InternalDataSeriesUpdater.PostUpdateCallback.NO_ACTION;
	}

	@Override
	public ValueCalculatorChooser getDefaultMode(){
		// The selection mode below returns the same chooser.
		return ValueCalculatorChooser.MIDPOINT_OR_RANGE;
	}
	
	@Override
	public SeriesValidator createHitTester(){
		// The Y validator wraps the X validator, so hit testing involves both axes.
		return new CartesianYValidator(new CartesianXValidator());
	}
	
	@Override
	public DataPointWriter createPointWriter(){
		// The writer only widens the store's x and y ranges with each point's x and y.
		return new XYPointWriter();
	}
	
	@Override
	public InternalDataPointFactory createPointConverter(){
		return new DataPointConverter();
	}
	
	@Override
	public AxisFactory createSkipRangeChecker(){
		return new SkipRangeChecker();
	}
	
	@Override
	public ValueCalculatorChooser getDefaultSelectionMode(){
		return ValueCalculatorChooser.MIDPOINT_OR_RANGE;
	}
	
	@Override
	public RangeUpdateStrategy createRangeUpdater(){
		return new RangeUpdater();
	}

	@Override
	public SeriesUpdateListener createNoOpListener(){
		// Each call returns a new listener whose prepare does nothing and whose isBusy always
		// returns false.
		return new SeriesUpdateListener(){
            @Override
			public void prepare(final Series<?> series) {
			    // No-op
            }

			@Override
			public boolean isBusy(final Series<?> series) {
				return false;
            }
		};
	}
}
