package com.rentavan.charts;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The Tooltip class provides a platform for displaying information about a point
 * on a series. The Tooltip class contains methods for setting information
 * regarding whether it's visible, what content it should display, and what
 * position it should be shown at.
 */
public class Tooltip extends FrameLayout {

	public final Point2D crosshairPosition = new Point2D();

	private final EventDispatcher eventHandler = new EventDispatcher();
	private final GradientDrawable background = new GradientDrawable();

	/**
	 * Positions this Tooltip.
	 */
	public TooltipFormatter positioner;

	/**
	 * The CartesianSeries data is currently tracking.
	 */
	private CartesianSeries<?> trackedSeries;

	/**
	 * Point to which the Tooltip is being anchored.
	 */
	private Data<?, ?> center;

	/**
	 * The content view of the Tooltip.
	 */
	private View view;

	/**
	 * Starts hidden, holding a DefaultTooltipView centred in the frame; the positioner is built
	 * last, once the content view exists.
	 */
	public Tooltip(Context context) {
		super(context);
		view = new DefaultTooltipView(context);

		addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setVisibility(View.GONE);

		positioner = TooltipFormatter.forTooltip(this);
	}

	/**
	 * Sets the style for the background container of the tooltip view.
	 * 
	 * @param layout
	 * @param style
	 */
	private void applyBackgroundStyle(View layout, CrosshairStyle style) {

		// Padding, border width and corner radius are given in dp and scaled by the display
		// density before use.
		final float scaleDensity = layout.getResources().getDisplayMetrics().density;
		int padding = LayoutUtils.dpToPixels(scaleDensity,
				style.getTooltipPadding());
		layout.setPadding(padding, padding, padding, padding);

		// set up and apply the background
		background.setColor(style.getTooltipBackgroundColor());
		// The one GradientDrawable is reused, so each applyStyle call overwrites the colours and
		// sizes set by the previous call.
		background
				.setStroke(
						LayoutUtils.dpToPixels(scaleDensity,
								style.getTooltipBorderWidth()),
						style.getTooltipBorderColor());
		background
				.setCornerRadius(LayoutUtils.dpToPixels(scaleDensity,
						style.getTooltipCornerRadius()));
		ViewUtils.setViewBackground(layout, background);
	}

	/**
	 * Sets the text style for the specified range of elements.
	 * 
	 * @param layout
	 * @param style
	 * @param startIndex
	 * @param end
	 *            non-inclusive.
	 */
	private void applyTextStyleRange(View layout, CrosshairStyle style,
			int startIndex, int end) {
		// Every child in [startIndex, end) must be a TextView; an index past the last child gives
		// null from getChildAt and fails on the style calls.
		final DefaultTooltipView group = ((DefaultTooltipView) layout);
		for (int i = startIndex; i < end; i++) {

			final TextView tv = ((TextView) group.getChildAt(i));
			applyTextStyle(tv, style);
		}
	}

	/**
	 * Sets the text style for the specified TextView.
	 * 
	 * @param text
	 * @param style
	 */
	private void applyTextStyle(TextView text, CrosshairStyle style) {
		text.setTextColor(style.getTooltipTextColor());
		text.setTypeface(style.getTooltipTypeface());
		// The size is read as scaled pixels, so it follows the user's font-size setting.
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				style.getTooltipTextSize());
		text.setBackgroundColor(style.getTooltipLabelBackgroundColor());
	}

	/**
	 * Recalculate the center position of the {@code crosshairPosition}.
	 */
	private void updateCenterPosition() {

		// nothing to do without a tracked series
		if (trackedSeries == null)
			return;
		// A tracked series with no center is a state error, unlike having no series at all, which
		// is silently ignored.
		if (center == null)
			throw new IllegalStateException(getContext().getString(
					R.string.TooltipNullCenter));

		// calculate from chart
		crosshairPosition.x = Crosshair.transformToPixel(center.getX(),
				trackedSeries.getXAxis(), trackedSeries);
		crosshairPosition.y = Crosshair.transformToPixel(center.getY(),
				trackedSeries.getYAxis(), trackedSeries);
	}

	/**
	 * Adds a listener for this tooltip's events.
	 * 
	 * @param listener
	 * @return the registration of the listener
	 */
	public ListenerRegistration subscribe(BooleanChangeNotifier.EnabledListener listener) {
		return eventHandler.addListener(BooleanChangeNotifier.INSTANCE, listener);
	}

	/**
	 * Updates the series positioning and content.
	 * 
	 * @param series
	 * @param x
	 * @param previous
	 * @param next
	 */
	public void updateForPoints(final CartesianSeries<?> series,
			DataPoint<?, ?> x, DataPoint<?, ?> previous, DataPoint<?, ?> next) {
		// calculate the center
		Data<?, ?> onSeries = series.tooltipCalculator.calculateCenter(x, previous, next, series
				.getChart().getCrosshair().tooltipMode);
		// setCenter throws when the computed center lacks an X or Y, and then the content below is
		// not updated.
		setCenter(onSeries);

		// reformat the view
		ChartUtils.updateTooltipContent(this, series.tooltipCalculator.calculateContent(x,
				previous, next, series.getChart()
						.getCrosshair().tooltipMode));
	}

	/**
	 * Applies the style to the component.
	 * 
	 * @param style
	 */
	public void applyStyle(CrosshairStyle style) {
		// Only the default view is styled: the background goes on this frame and the text style on
		// its first nine children. A view passed to setView keeps its own look.
		if (style == null || !(view instanceof DefaultTooltipView))
			return;

		// apply background first
		applyBackgroundStyle(this, style);

		// allow the user to apply text style - this incorporates everything
		// other than the highlight color
		applyTextStyleRange(view, style, 0, 9);
	}

	/**
	 * Recalculate the position of the {@code crosshairPosition}.
	 */
	public void refresh() {
		updateCenterPosition();
	}

	@Override
	public void forceLayout() {
		super.forceLayout();
		// The content view is marked too, so a forced layout reaches it.
		view.forceLayout();
	}

	/**
	 * Hides this tooltip.
	 */
	public void hide() {
    setVisibility(View.GONE);
	}

	/**
	 * Makes this tooltip visible.
	 */
	public void show() {
	  setVisibility(View.VISIBLE);
	}

	/**
	 * Dismisses this tooltip.
	 */
	public void dismiss() {
	  setVisibility(View.GONE);
	}

	/**
	 * Gets the data point to which the tooltip is anchored on a series.
	 * 
	 * @return the point this tooltip is anchored to
	 */
	public Data<?, ?> getCenter() {
		return center;
	}

	/**
	 * Retrieves the series the Crosshair is currently tracking with this
	 * Tooltip.
	 * 
	 * @return the series the Crosshair is currently tracking or {@code null} if
	 *         the Crosshair isn't currently tracking a series.
	 */
	public CartesianSeries<?> getTrackedSeries() {
		return trackedSeries;
	}

	/**
	 * @return the view currently applied to this tooltip.
	 */
	public View getView() {
		return view;
	}

	/**
	 * Sets the series the Crosshair should track.
	 * 
	 * @param trackedSeries
	 */
	public void setTrackedSeries(CartesianSeries<?> trackedSeries) {
		this.trackedSeries = trackedSeries;
		// A new positioner is built on every change of tracked series.
		this.positioner = TooltipFormatter.forTooltip(this);
	}

	/**
	 * Sets the data point to which the tooltip will be anchored on a series.
	 * <p>
	 * 
	 * @param center
	 *            of the tooltip.
	 * @throws IllegalArgumentException
	 *             if the center is {@code null} or either its {@code X} or
	 *             {@code Y} fields are {@code null}.
	 * 
	 *             <p>
	 * @see DataPoint
	 */
	public void setCenter(Data<?, ?> center) {
		this.center = center;
		// A null center, or one missing X or Y, raises IllegalArgumentException; a valid center
		// recomputes crosshairPosition at once.
		if (center != null && center.getX() != null && center.getY() != null) {
			updateCenterPosition();
		} else {
			throw new IllegalArgumentException(getContext().getString(
					R.string.TooltipNullXOrYInCenterPoint));
		}
	}

	/**
	 * Set a new view for this tooltip. In order to ensure the default view's
	 * style is maintained any styling must be reapplied using
	 * {@link #applyStyle}.
	 * 
	 * @category Methods
	 * @param view
	 *            the user style view to represent the tooltip.
	 */
	public void setView(View view) {
		// A null view is rejected before the current one is removed, so the tooltip keeps its old
		// content.
		if (view == null)
			throw new IllegalArgumentException(getContext().getString(
					R.string.TooltipNullView));
		removeView(this.view);
		this.view = view;
		// Added with default layout params, not the centred WRAP_CONTENT params used for the
		// default view.
		addView(view);
		// The positioner is rebuilt so it matches the new content view.
		this.positioner = TooltipFormatter.forTooltip(this);
		// Subscribers receive a false change each time the view is swapped.
		eventHandler.dispatch(new BooleanChangeNotifier(false));
	}
}
