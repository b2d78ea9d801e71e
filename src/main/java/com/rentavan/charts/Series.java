package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The base of all series. A series holds its data (through a {@link DataAdapter}), turns it into
 * internal points in its {@link SeriesData}, has a normal and a selected style and a renderer that
 * draws it.
 *
 * @param <T> the type of the series' style
 */
public abstract class Series<T extends SeriesStyle> implements Selectable, SeriesStyleHolder<T>, PointSelectable {

    /** The direction along which the series' points follow each other. */
    public enum Orientation {
        HORIZONTAL, VERTICAL;

        /** The orientation as the drawer takes it: 0 for horizontal, 1 for vertical. */
        public int toGl() {
            return this == HORIZONTAL ? 0 : 1;
        }
    }

    /** The passes in which a chart draws its series. */
    public enum RenderPass {
        NORMAL, SELECTED
    }

    /** The kinds of point a series draws. */
    public enum PointType {
        DATA, EXTRA
    }

    /** Told when a series' animation state changes. */
    public interface ChangeNotifier {
        void notifyStateChanged(Series<?> series);
    }

    public ChartView chart;
    Axis<?, ?> xAxis;
    Axis<?, ?> yAxis;
    /** The series' data; Kotlin code sets it through {@link #setDataAdapter(DataAdapter)}. */
    DataAdapter<?, ?> dataAdapter;
    public final SeriesData seriesData;
    public SeriesRenderer<?, ?> renderer;
    public final SeriesStyleSource<T> styleSource;

    public T normalStyle;
    public T selectedStyle;
    public boolean selected;
    private SeriesStyleProvider<T> seriesStyleProvider;
    private int visibility = 0;

    /** How the series' data become points, and where their ranges go. */
    public final InternalDataPointFactory pointConverter;
    public final DataPointWriter pointWriter;
    public final AxisFactory skipRangeChecker;
    private final InternalDataSeriesUpdater updater;
    private final Collection<SeriesDataListener> dataProcessors;
    private final SeriesValidator validator;
    final RangeUpdateStrategy rangeUpdater;
    private final SeriesHooks hooks;

    /** The stacks of the group of series the series is drawn with. */
    public StackManager stackManager;

    // animation state
    public Animation<?> entryAnimation;
    public Animation<?> exitAnimation;
    public Animation<?> selectionAnimation;
    public Animation<?> currentAnimation;
    public SeriesAnimation seriesAnimation;
    public float animationProgress = 1f;
    public float jumpAmount = 0f;
    public float alpha = 1f;
    public float previousValue = 1f;
    public float currentValue = 1f;
    private int animationState = 0;
    public ChangeNotifier changeNotifier = new ChangeNotifier() {
        @Override
        public void notifyStateChanged(Series<?> series) {
            if (series.chart != null) {
                series.chart.redrawChart();
            }
        }
    };

    protected Series(SeriesStyleSource<T> styleSource) {
        this.styleSource = styleSource;
        this.seriesData = createSeriesData();
        this.seriesStyleProvider = styleSource.createStyleProvider();
        this.pointConverter = styleSource.createPointConverter();
        this.pointWriter = styleSource.createPointWriter();
        this.skipRangeChecker = styleSource.createSkipRangeChecker();
        this.updater = styleSource.createUpdater();
        this.dataProcessors = styleSource.createDataProcessors();
        this.validator = styleSource.createHitTester();
        this.rangeUpdater = styleSource.createRangeUpdater();
        this.hooks = styleSource.createSeriesHooks();
        this.updater.setCallbacks(styleSource.createPreUpdateCallback(), styleSource.createPostUpdateCallback());
    }

    /** Makes the store of the series' points. */
    public SeriesData createSeriesData() {
        return new SeriesData();
    }

    // ---- data ----

    public DataAdapter<?, ?> getDataAdapter() {
        return dataAdapter;
    }

    public void setDataAdapter(DataAdapter<?, ?> adapter) {
        if (dataAdapter != null) {
            dataAdapter.removeObserver(this);
        }
        dataAdapter = adapter;
        if (adapter != null) {
            adapter.addObserver(this);
        }
        onDataChanged();
    }

    /**
     * Rebuilds the series' points from its data. Nothing happens until the series is on a chart,
     * since the points are in its axes' values.
     */
    void onDataChanged() {
        if (chart == null || xAxis == null || yAxis == null) {
            return;
        }
        validator.validate(this);
        List<Data<?, ?>> data = new ArrayList<Data<?, ?>>();
        if (dataAdapter != null) {
            data.addAll(dataAdapter.getDataPointsForDisplay());
        }
        updater.update(this, data, dataProcessors);
        renderer.markDirty();
        hooks.invalidateChart(this);
        chart.onSeriesDataChanged(this);
    }

    // ---- axes ----

    public Axis<?, ?> getXAxis() {
        return xAxis;
    }

    public Axis<?, ?> getYAxis() {
        return yAxis;
    }

    public ShinobiChart getChart() {
        return chart;
    }

    /** The smallest and largest y values of the series' points, for its animation. */
    public double getRangeMin() {
        return seriesData.yRange.lowerBound;
    }

    public double getRangeMax() {
        return seriesData.yRange.upperBound;
    }

    // ---- style and selection ----

    @Override
    public T getStyle() {
        return normalStyle;
    }

    public void setStyle(T style) {
        normalStyle = style;
        redraw();
    }

    @Override
    public T getSelectedStyle() {
        return selectedStyle;
    }

    public void setSelectedStyle(T style) {
        selectedStyle = style;
        redraw();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isPointSelected(int index) {
        return seriesData.isPointSelected(index);
    }

    public SeriesStyleProvider<T> getSeriesStyleProvider() {
        return seriesStyleProvider;
    }

    public void setSeriesStyleProvider(SeriesStyleProvider<T> provider) {
        seriesStyleProvider = provider;
        redraw();
    }

    public SeriesStyleProvider<T> createDefaultSeriesStyleProvider() {
        return styleSource.createStyleProvider();
    }

    /** The symbol shown for the series in a legend. */
    public Drawable createDrawable(float density) {
        return null;
    }

    private void redraw() {
        if (renderer != null) {
            renderer.markDirty();
        }
        if (chart != null) {
            chart.redrawChart();
        }
    }

    // ---- visibility and animation ----

    /** 0 when shown, 1 when hidden but still taking its place, 2 when left out. */
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (chart != null) {
            chart.onSeriesDataChanged(this);
        }
    }

    public static boolean isNotVisible(int visibility) {
        return visibility != 0;
    }

    public static boolean isHidden(int visibility) {
        return visibility == 2;
    }

    public boolean isVisible() {
        return visibility == 0;
    }

    public void setAnimationState(int state) {
        animationState = state;
    }

    public boolean isAnimating() {
        return currentAnimation != null;
    }

    // ---- drawing ----

    /**
     * Draws the series onto the canvas, into the plot area. Series whose data changed are laid
     * out first.
     */
    public void drawOnCanvas(Canvas canvas, Rect bounds) {
        if (renderer == null || xAxis == null || yAxis == null) {
            return;
        }
        if (renderer.isDirty()) {
            chart.layoutSeries();
        }
        synchronized (ChartRenderer.lock) {
            renderer.drawWithStyle(new DrawContext(chart.getResources().getDisplayMetrics()),
                    new SChartGLDrawer(canvas, bounds, xAxis, yAxis));
        }
    }
}
