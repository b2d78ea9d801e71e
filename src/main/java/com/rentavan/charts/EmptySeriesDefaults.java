/*
 * Baseline style source in which most accessors return null, so a subclass opts in to a feature by
 * overriding it. The non-null defaults are constants for border style, stacking mode and layer,
 * plus a basic updater and one data processor that are built new on every call.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EmptySeriesDefaults<T extends SeriesStyle> implements SeriesStyleSource<T> {

  @Override
  public FillStyleSelector getDefaultPlacement() {
    return null;
  }

  @Override
  public FillStyleMapper getDefaultAlignment() {
    return null;
  }

  @Override
  public SpacingStrategy getDefaultSpacing() {
    return null;
  }
  
  @Override
  public SeriesStyleProvider<T> createStyleProvider() {
    return null;
  }

  @Override
  public OutlineStyleProvider getMarkerProvider() {
    return null;
  }

  @Override
  public LabelProvider getLabelProvider() {
    return null;
  }

  /**
   * Border style defaults to clamping, unlike the null-returning accessors around it.
   */
  @Override
  public Clamper getDefaultBorderStyle() {
    return Clamper.CLAMP;
  }

  @Override
  public IdentityChecker getDefaultStackingMode() {
    return IdentityChecker.DEFAULT_CHECK;
  }

  /**
   * A fresh updater is made per call, so callers never share one instance.
   */
  @Override
  public InternalDataSeriesUpdater createUpdater() {
    return new BasicDataSeriesUpdater();
  }

  @Override
  public Collection<SeriesDataListener> createDataProcessors() {
    // the data point updater is always present
    List<SeriesDataListener> result = new ArrayList<SeriesDataListener>();
    // The returned list is new and mutable, so a subclass can call super and append its own
    // processors after this point updater.
    result.add(new SeriesDataPointUpdater(new DefaultDataPointFactory()));
    return result;
  }

  @Override
  public WidthStrategyFactory getSelectionProvider() {
    return null;
  }

  @Override
  public StickColorSelector getFormatter() {
    return null;
  }

  @Override
  public SeriesLayer getDefaultLayer() {
    return SeriesLayer.DEFAULT;
  }

  @Override
  public StackingToken getStackingToken() {
    // With no stacking token, nothing is stacked by default.
    return null;
  }

  @Override
  public StickWidthSource getDecorationProvider() {
    return null;
  }

  @Override
  public ArmLengthSelector getInteractionProvider() {
    return null;
  }

  @Override
  public PointStyleSelector getAxisProvider() {
    return null;
  }

  @Override
  public PointDecorationSelector getTrackerProvider() {
    return null;
  }

  @Override
  public OutlineWidthProvider getHighlightProvider() {
    return null;
  }
}
