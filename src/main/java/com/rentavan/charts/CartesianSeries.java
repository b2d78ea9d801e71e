package com.rentavan.charts;

/**
 * A series drawn against an x and a y axis. It keeps the ranges of its points, its stacking,
 * its baseline and the selectors that pick colours and strokes for its style.
 */
public abstract class CartesianSeries<T extends SeriesStyle> extends Series<T> {

    /** The direction of a series' major or minor axis. */
    public enum AxisDirection {
        HORIZONTAL, VERTICAL
    }

    public final Orientation orientation;

    /** The ranges of the series' points, in internal values, as last updated. */
    private final NumberRange xRange = new NumberRange();
    private final NumberRange yRange = new NumberRange();

    public SeriesRangeCalculator rangeCalculator;
    public StackingToken stackingToken;
    /** The group of series on the same axes that this series is drawn and stacked with. */
    public SeriesStacker group;
    public SeriesUpdateListener pendingUpdate;

    /** The value from which the series is filled; null takes the axis' default baseline. */
    public Object baseline;
    public BaselineProvider baselineCalculator = BaselineProvider.axisDefaultBaseline;
    public TooltipCalculator tooltipCalculator = TooltipCalculator.DEFAULT;

    // selectors that turn a style into colours and widths
    public final FillStyleSelector lineStrokeStyles;
    public final FillStyleMapper areaColorSources;
    public final SpacingStrategy columnFillResolvers;
    public final PointDecorationSelector pointDecorations;
    private final PointStyleSelector pointStyleSelector;
    public final OutlineStyleProvider outlineStyleProvider;
    public final StickWidthSource stickWidthSource;
    public final OutlineWidthProvider outlineWidthProvider;
    public final StickColorSelector stickColorSelector;
    public final WidthStrategyFactory trunkWidthStrategyFactory;
    public final ArmLengthSelector armLengthSelector;
    public final LabelProvider colorSelection;
    public final CandleColorSelector candleColorSelector;

    /** Set by series that have no line or point style of their own. */
    public LineAppearance lineStyle;
    public PointStyle pointStyle;
    public boolean isVertical;
    public boolean drawsAsColumns;
    public SeriesAnimationCreator<?, ?> animationHelper;

    protected CartesianSeries(Orientation orientation, SeriesStyleSource<T> styleSource) {
        super(styleSource);
        this.orientation = orientation;
        this.rangeCalculator = new BandSeriesLayout(this);
        this.stackingToken = styleSource.getStackingToken();
        this.pendingUpdate = styleSource.createNoOpListener();
        this.lineStrokeStyles = styleSource.getDefaultPlacement();
        this.areaColorSources = styleSource.getDefaultAlignment();
        this.columnFillResolvers = styleSource.getDefaultSpacing();
        this.pointDecorations = styleSource.getTrackerProvider();
        this.pointStyleSelector = styleSource.getAxisProvider();
        this.outlineStyleProvider = styleSource.getMarkerProvider();
        this.stickWidthSource = styleSource.getDecorationProvider();
        this.outlineWidthProvider = styleSource.getHighlightProvider();
        this.stickColorSelector = styleSource.getFormatter();
        this.trunkWidthStrategyFactory = styleSource.getSelectionProvider();
        this.armLengthSelector = styleSource.getInteractionProvider();
        this.colorSelection = styleSource.getLabelProvider();
        this.candleColorSelector = colorSelection instanceof CandleColorSelector
                ? (CandleColorSelector) colorSelection : null;
    }

    // ---- ranges ----

    public NumberRange getInternalXRange() {
        return xRange;
    }

    public NumberRange getInternalYRange() {
        return yRange;
    }

    public NumberRange getXRange() {
        return (NumberRange) xRange.copy();
    }

    public NumberRange getYRange() {
        return (NumberRange) yRange.copy();
    }

    /** The range the series takes on an axis; bars and columns add room for their width. */
    public NumberRange calculateAxisRange(Axis axis) {
        return axis == xAxis ? getXRange() : getYRange();
    }

    public NumberRange getXRangeFor(Axis<?, ?> axis) {
        return calculateAxisRange(axis);
    }

    public NumberRange getYRangeFor(Axis<?, ?> axis) {
        return calculateAxisRange(axis);
    }

    // ---- stacking ----

    public StackingToken getStackingToken() {
        return stackingToken;
    }

    public void setStackingToken(StackingToken stackingToken) {
        if (!supportsStacking() && stackingToken != null && stackingToken.isCumulative()) {
            return;
        }
        this.stackingToken = stackingToken;
        if (chart != null) {
            chart.onSeriesDataChanged(this);
        }
    }

    public boolean supportsStacking() {
        return true;
    }

    /** Whether the series adds onto the series below it in its stack. */
    public boolean isStacked() {
        return stackingToken != null && stackingToken.isCumulative();
    }

    public boolean isStackable() {
        return isStacked();
    }

    // ---- baseline ----

    public void setBaseline(Object baseline) {
        this.baseline = baseline;
        baselineCalculator = baseline == null ? BaselineProvider.axisDefaultBaseline : BaselineProvider.validatedBaseline;
        if (renderer != null) {
            renderer.markDirty();
        }
    }

    /** The axis the series' values are measured along. */
    public Axis<?, ?> getBaselineAxis() {
        return orientation == Orientation.HORIZONTAL ? yAxis : xAxis;
    }

    /** A series fills to one baseline unless it stacks on a series below it. */
    public boolean hasConstantBaseline() {
        if (!isStacked() || stackManager == null) {
            return true;
        }
        SeriesStack stack = stackManager.findStack(this);
        return stack == null || stack.getSeries().get(0) == this;
    }

    public PointStyleSelector getPointStyleSelector() {
        return pointStyleSelector;
    }

    // ---- drawing ----

    public boolean isReadyToDraw() {
        return isVisible() && seriesData.getDataPoints().length > 0;
    }

    public int getRenderId() {
        return System.identityHashCode(this);
    }

    public SeriesRendererHelper.DrawState getDrawState() {
        return SeriesRendererHelper.DrawState.NORMAL;
    }

    public SeriesRendererHelper.DrawState prepareDrawState(SeriesRendererHelper.DrawState drawState) {
        return isSelected() ? SeriesRendererHelper.DrawState.SELECTED : drawState;
    }

    public SeriesRendererHelper.SeriesType resolveSeriesType(SeriesRendererHelper.SeriesType seriesType) {
        return seriesType != null ? seriesType : SeriesRendererHelper.SeriesType.STANDARD;
    }

    /** Draws the series in a render pass onto the helper's canvas. */
    public void renderSeries(RenderPass renderPass, Point2D offset, boolean isSelected,
                             SeriesRendererHelper.DrawState drawState) {
        SeriesRendererHelper.drawSeries(this, renderPass, offset, isSelected, drawState);
    }

    public void drawSeries(PointType pointType, SeriesRenderState state, boolean selected,
                           SeriesRendererHelper.SeriesType seriesType) {
        SeriesRendererHelper.drawColumns(this, pointType, state, selected, seriesType);
    }

    // ---- bars and columns ----

    /** Places the series' bars along an axis; only bar and column series have any. */
    public void layoutBars(Axis<?, ?> axis) {
    }

    public void invalidateBarLayout(boolean spacingChanged) {
        if (renderer != null) {
            renderer.markDirty();
        }
    }

    public boolean isVerticalBars() {
        return orientation == Orientation.VERTICAL;
    }

    public boolean isColumnBased() {
        return false;
    }

    public boolean isFillEnabled() {
        return true;
    }

    public AxisDirection getMajorAxisDirection() {
        return orientation == Orientation.HORIZONTAL ? AxisDirection.HORIZONTAL : AxisDirection.VERTICAL;
    }

    public AxisDirection getMinorAxisDirection() {
        return getMajorAxisDirection() == AxisDirection.HORIZONTAL ? AxisDirection.VERTICAL : AxisDirection.HORIZONTAL;
    }

    /** The style of a point from a style lookup, e.g. a chart theme. */
    public SeriesStyle createSeriesStyle(SeriesStyleRegistry styleLookup, int styleIndex, boolean isSelected) {
        return isSelected ? selectedStyle : normalStyle;
    }
}
