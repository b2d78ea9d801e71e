package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Builds, recycles and draws the ticks for an {@link Axis}.
 * <p>
 * Major ticks are kept in a persisted list between frames so they can be re-used for the same
 * value; all other ticks go back to a recycled stack.
 */
public final class TickMarkManager {

    private final Axis<?, ?> axis;
    private final TickMarkClippingChecker clippingChecker;

    /**
     * These are the ticks of the current frame in build order, major ticks before minor ones.
     * drawTicks passes each index on, and computeLabelPosition looks back through this order.
     */
    private final List<TickMark> visibleTicks = new ArrayList<TickMark>();
    /**
     * These are the major ticks of the last frame, matched by exact value in obtainTick. Any left
     * unmatched are recycled at the next update.
     */
    private final List<TickMark> persistedTicks = new ArrayList<TickMark>();
    /**
     * This is the shared pool for major and minor ticks. Only clearAllTicks empties it.
     */
    private final Stack<TickMark> recycledTicks = new Stack<TickMark>();

    /**
     * One counter is shared by all builds and reset to zero at the start of each build.
     */
    private final TickMarkCounter counter = new TickMarkCounter();

    /**
     * toArray fills this array when it is large enough, so a new one is only made when the tick
     * count grows.
     */
    private TickMark[] tickArray = {};

    /**
     * Forces a full reset for the tick manager, if set.
     */
    public boolean needsFullReset = false;

    public TickMarkManager(Axis<?, ?> axis) {
        this.axis = axis;
        this.clippingChecker = axis.getClippingChecker();
    }

    /**
     * Returns how many ticks make up one step between labelled ticks, so that the labels fit
     * along the axis.
     */
    private int computeTickCount(boolean ticksFixedToZero,
                                 double valueRangeUnit,
                                 Axis.AxisRenderState rs) {

        int requiredTickCount;

        // Fixed ticks give a step of one, so every tick may be labelled.
        if (ticksFixedToZero) {
            requiredTickCount = 1;
        } else {
            // Compute number of ticks inside the actual value range
            requiredTickCount = (int)Math.ceil(axis.currentRange.getLength() / valueRangeUnit);
            final float pixelRangeUnit;

            if (axis.isHorizontal()) {
                // These are float divisions. Example: axis 500, label 50, 5 ticks gives 500/50/5
                // = 2, and ceil(1/2) = 1, so every tick may be labelled.
                pixelRangeUnit = (float) rs.axisLength / rs.maxLabelSize.x / requiredTickCount;
            } else {
                pixelRangeUnit = (float) rs.axisLength / rs.maxLabelSize.y / requiredTickCount;
            }

            final float viewableUnitsCount = 1.0F / (pixelRangeUnit);
            requiredTickCount = (int) Math.ceil(viewableUnitsCount);
        }

        return requiredTickCount;
    }

    /**
     * Returns -1 when no value reaches the lower bound, which includes an empty array.
     */
    private int findFirstVisibleIndex(double[] values) {

        for (int i = 0; i < values.length; i++) {

            if (values[i] >= axis.currentRange.lowerBound) {
                return i;
            }
        }

        return -1;
    }

    /**
     * A major tick with exactly the same value keeps the same instance across frames. It is
     * removed from the persisted list so it can't be matched twice or recycled.
     */
    private TickMark obtainTick(double value, Axis.AxisRenderState rs) {

        TickMark tick = null;

        // Find persisted tick

        for (int i = 0, n = persistedTicks.size(); i < n; i++) {

            TickMark candidate = persistedTicks.get(i);
            if (candidate.value == value) {

                // Found
                tick = candidate;
                break;
            }
        }

        if (tick == null) {
            // Create or resurrect a tick
            tick = acquireTick(rs);
        } else {
            // Resurrect a persisted tick
            persistedTicks.remove(tick);
        }

        // Major ticks are kept for re-use in the next frame
        tick.isMajor = true;
        tick.showTickMark = rs.showMajorTicks;

        return tick;
    }

    private void addTick(double value,
                         final Axis.AxisRenderState rs,
                         boolean drawRhs,
                         boolean spaceExists) {

        // We don't need to check for persistence here
        final TickMark tick = createTick(rs);
        visibleTicks.add(tick);

        tick.value = value;
        tick.isAlternate = drawRhs;
        tick.showLabel = false;
    }

    /**
     * Major tick: its label is shown only when spaceExists is true and the tick isn't clipped.
     */
    private void addTickChecked(double value,
                                final Axis.AxisRenderState rs,
                                boolean drawRhs,
                                boolean spaceExists,
                                TickMarkCounter tickMarkCounter) {

        final TickMark tick = obtainTick(value, rs);
        visibleTicks.add(tick);

        tick.value = value;
        tick.isAlternate = drawRhs;
        tick.showLabel = spaceExists;

        // Pixel value of this tick
        double position = axis.getPixelPosition(value, rs.axisLength, rs.axisOffset);

        // Ticks that are clipped at the leading edge
        boolean leadingTickClipped = clippingChecker.isLeadingTickClipped(tick, rs, axis, position);
        // A horizontal axis counts only leading clips, while a vertical axis counts a clip at
        // either end. The fill loops stop once the count reaches two.
        if (axis.isHorizontal() && leadingTickClipped) {

            tickMarkCounter.count++;
        }

        // Ticks that are clipped at the trailing edge
        boolean trailingTickClipped = clippingChecker.isTrailingTickClipped(tick, rs, axis, position);

        if (leadingTickClipped || trailingTickClipped) {

            // Hide the label of a clipped tick

            if (!axis.isHorizontal()) {
                tickMarkCounter.count++;
            }

            // A clipped tick never shows its label. Its mark is hidden only when shouldHoldTick
            // says so.
            tick.showLabel = false;
            tick.showTickMark = !clippingChecker.shouldHoldTick(tick, rs, axis, leadingTickClipped, trailingTickClipped);
        }
    }

    private void fillTicksFromScale(Axis.AxisRenderState rs,
                                    TickMarkCounter tickMarkCounter,
                                    double value,
                                    boolean rhs) {

        final boolean ticksFixedToZero = axis.hasFixedTicks();

        // Compute required tick count
        int requiredTickCount = computeTickCount(ticksFixedToZero, axis.getTickInterval(), rs);

        // Index within each step of the tick that gets a label
        final int firstVisibleTickable = (ticksFixedToZero ? 0 : axis.getFirstLabelledTickIndex(rs.axisLength, requiredTickCount));

        // Position of the current tick within its step
        int countingIndex = 0;

        // Add ticks until two of them have been clipped
        while (tickMarkCounter.count < 2) {

            // Add tick
            addTickChecked(value,
                    rs,
                    rhs,
                    rs.showLabels && countingIndex == firstVisibleTickable,
                    tickMarkCounter);

            // Start the next step
            if (++countingIndex == requiredTickCount) {

                // With a step of 3 and first labelled index 1, labels go on ticks 1, 4, 7 and so
                // on.
                countingIndex = 0;
            }

            // Next tick value
            value = axis.getNextTickValue(value, true);
            rhs = !rhs;
        }
    }

    private void fillTicksFromArray(Axis.AxisRenderState rs,
                                    TickMarkCounter tickMarkCounter,
                                    int index,
                                    double[] values,
                                    boolean rhs) {

        // Explicit values also stop at the end of the array.
        while (tickMarkCounter.count < 2 && index < values.length) {

            // Add tick
            addTickChecked(values[index], rs, rhs, rs.showLabels, tickMarkCounter);

            // Next tick value
            rhs = !rhs;
            index++;
        }
    }

    private void fillTicksFromValues(double[] values, Axis.AxisRenderState rs) {

        // We are going to take values directly from a list
        counter.count = 0;

        final int firstVisible = findFirstVisibleIndex(values);
        // No value is at or above the lower bound, so no ticks are built.
        if (firstVisible == -1) {
            // No value inside the range
            return;
        }

        // Internal filling loop
        fillTicksFromArray(rs, counter, firstVisible, values, false);
    }

    /**
     * Minor ticks run from the first minor value up to and including the upper bound. They all
     * share the rhs passed in.
     */
    private void fillTicksInRange(Axis.AxisRenderState rs,
                                  TickMarkCounter tickMarkCounter,
                                  double value,
                                  boolean rhs) {

        final boolean ticksFixedToZero = axis.hasFixedTicks();
        axis.isValueAxis();

        // Check if it's permitted to draw minor ticks
        if (axis.hasMinorTicks() && rs.showMinorTicks) {

            // Decide on the beginning tick by asking the axis
            double startValue = axis.getFirstMinorTickValue(rs.axisLength);

            if (startValue != Double.NaN) {

                // Add minor ticks up to the upper bound of the range
                for (value = startValue; value <= axis.currentRange.upperBound; value = axis.getNextTickValue(value, false)) {

                    addTick(value, rs, rhs, ticksFixedToZero);
                }
            }
        }
    }

    private TickMark createTick(final Axis.AxisRenderState rs) {

        // Try to obtain a tick instance
        final TickMark tick = acquireTick(rs);
        tick.isMajor = false;
        tick.showTickMark = rs.showMinorTicks;

        return tick;
    }

    private TickMark acquireTick(final Axis.AxisRenderState rs) {

        // A tick is popped from the pool when one is there; a new instance is made only when the
        // pool is empty.
        final TickMark tick = recycledTicks.isEmpty() ? new TickMark(axis) : recycledTicks.pop();
        return tick;
    }

    private void buildTicks(Axis.AxisRenderState rs) {

        final double[] values = axis.tickMarkValues;

        // Explicit values replace the scale, and no minor ticks are built for them.
        if (values != null) {

            // Draw ticks based on values supplied to the axis
            fillTicksFromValues(values, rs);

        } else {

            // Draw ticks based on axis scale, plus minor ticks
            buildTicksFromScale(rs);
        }
    }

    private void buildTicksFromScale(Axis.AxisRenderState rs) {

        // Draw ticks based on scale
        counter.count = 0;

        // Gets the starting value in axis units to evaluate the scale
        double value = axis.getFirstMajorTickValue(rs.axisLength);
        // Alternation starts from the first major value and flips on each major tick.
        boolean rhs = axis.isAlternateTick(value);

        // Major ticks
        fillTicksFromScale(rs, counter, value, rhs);

        // Minor ticks
        fillTicksInRange(rs, counter, value, rhs);
    }

    /**
     * Order matters. Persisted ticks that no obtainTick matched are recycled first. Only then do
     * last frame's major ticks become the persisted set.
     */
    private void recycleTicks() {

        // Moves the ticks of the previous frame to the recycled stack, keeping major ticks
        // in the persisted list for re-use.

        // Move persisted ticks that were not used last frame to recycled ticks
        for (int i = 0, n = persistedTicks.size(); i < n; i++) {

            final TickMark tick = persistedTicks.get(i);
            recycledTicks.push(tick);
        }

        persistedTicks.clear();

        // Sort the ticks of the last frame into persisted and recycled ticks
        final int n = visibleTicks.size();
        tickArray = visibleTicks.toArray(tickArray);

        for (int i = 0; i < n; i++) {

            final TickMark tick = tickArray[i];

            if (!tick.isMajor) {

                // Recycle non-persisting ticks
                recycledTicks.push(tick);
            } else {

                // Otherwise move persists to persisted list
                persistedTicks.add(tick);
            }
        }

        visibleTicks.clear();
    }

    public void computeLabelPosition(int index,
                                     PointF startOut,
                                     TickMark currentTick,
                                     PointF endOut,
                                     Axis.AxisRenderState rs) {

        // Find the nearest preceding major tick
        int candidate;
        // The loop stops at 0 without testing it; the check below covers index 0. For index 0 the
        // candidate is -1, so the clip rect corner is used.
        for (candidate = index - 1; candidate > 0; candidate--) {
            if (visibleTicks.get(candidate).isMajor) break;
        }

        if (candidate >= 0 && visibleTicks.get(candidate).isMajor) {
            // We have a hit
            startOut.x = visibleTicks.get(candidate).bounds.exactCenterX();
            startOut.y = visibleTicks.get(candidate).bounds.exactCenterY();
        } else {
            // Otherwise start from the bottom left corner of the clip rectangle
            Rect clipRect = rs.clipRect;
            startOut.x = clipRect.left;
            startOut.y = clipRect.bottom;
        }

        // Now load the current mark for comparison
        endOut.x = currentTick.bounds.exactCenterX();
        endOut.y = currentTick.bounds.exactCenterY();

        // Clamp both points to the right and top edges of the clip rectangle

        if (endOut.x > rs.clipRect.right) {
            endOut.x = rs.clipRect.right;
        };

        if (endOut.y < rs.clipRect.top) {
            endOut.y = rs.clipRect.top;
        };

        if (startOut.x > rs.clipRect.right) {
            startOut.x = rs.clipRect.right;
        }

        if (startOut.y < rs.clipRect.top) {
            startOut.y = rs.clipRect.top;
        };
    }

    public void drawTicks(Canvas canvas, Axis.AxisRenderState rs) {

        final int n = visibleTicks.size();
        tickArray = visibleTicks.toArray(tickArray);

        for (int i = 0; i < n; i++) {
            tickArray[i].draw(canvas, this, i, rs);
        }
    }

    public void updateTicks(Axis.AxisRenderState rs) {

        // A full reset also empties the pool, so the next build makes new tick instances.
        if (needsFullReset) {

            // Finish tick management frame and restart
            clearAllTicks();
            needsFullReset = false;
        } else {

            // Manage update
            recycleTicks();
        }

        // Check for a valid range
        if (Range.isNullOrInvalid(axis.currentRange)) { return; }

        // Check if any trigger conditions have been met
        boolean any = rs.showLabels || rs.showMajorTicks || rs.showGridlines || rs.showGridStripes || rs.showMinorTicks;
        if (!any) { return; }

        buildTicks(rs);
    }

    public void clearVisibleTicks() {
        visibleTicks.clear();
    }

    public void clearAllTicks() {
        visibleTicks.clear();
        persistedTicks.clear();
        recycledTicks.clear();
    }

    public void layoutTicks() {
        final int n = visibleTicks.size();
        tickArray = visibleTicks.toArray(tickArray);
        for (int i = 0; i < n; i++) {
            tickArray[i].layout();
        }
    }

    // Re-usable struct-like class for tick mark generation
    public static class TickMarkCounter {
        public int count;

        /**
         * Only TickMarkManager can create a counter.
         */
        private TickMarkCounter() {}
    }

}
