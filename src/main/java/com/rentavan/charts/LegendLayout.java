package com.rentavan.charts;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Abstraction of classes that are responsible for performing the layout of a
 * {@link Legend}.
 * <p>
 * The left-hand positions:
 *  - {@link Legend.Position#TOP_LEFT TOP_LEFT }
 *  - {@link Legend.Position#MIDDLE_LEFT MIDDLE_LEFT }
 *  - {@link Legend.Position#BOTTOM_LEFT BOTTOM_LEFT }
 *  share one set of layouts, and the right-hand positions:
 *  - {@link Legend.Position#TOP_RIGHT TOP_RIGHT }
 *  - {@link Legend.Position#MIDDLE_RIGHT MIDDLE_RIGHT }
 *  - {@link Legend.Position#BOTTOM_RIGHT BOTTOM_RIGHT }
 *  share another.
 *  {@link Legend.Position#TOP_CENTER TOP_CENTER } and
 *  {@link Legend.Position#BOTTOM_CENTER BOTTOM_CENTER } each have their own.
 * <p>
 *  Within each set the layout is chosen by the {@link Legend.Placement Placement };
 *  {@link Legend.Placement#INSIDE_PLOT_AREA INSIDE_PLOT_AREA } uses the same layout
 *  for every position.
 */
public abstract class LegendLayout {
    /**
     * Factory method for this, so that we always return the same instance for any particular
     * {@link Legend}.
     *
     * @param legend to be queried
     * @return LegendLayout to perform layout indicated; an empty layout if the legend,
     *         its position or its placement is null.
     */
    public static LegendLayout forLegend(Legend legend) {
        // A null legend, position or placement gets emptyLayout, whose trimRect leaves the rect
        // it is given alone.
        if (legend == null
                || legend.getPosition() == null
                || legend.getPlacement() == null) {
            return emptyLayout;
        }

        // Every inner switch either returns or throws, so no outer case can fall through into the
        // next position's cases.
        switch (legend.getPosition()) {
            // Java matches case labels regardless of where default sits, so this is reached only
            // for a Position constant not listed below.
            default:
                throw new AssertionError("Legend Position invalid:" + legend.getPosition());
            case TOP_LEFT:
            case MIDDLE_LEFT:
            case BOTTOM_LEFT:
                // INSIDE_PLOT_AREA maps to noneLayout for every position, so only the border and
                // outside placements differ by side.
                switch (legend.getPlacement()) {
                default:
                    throw new AssertionError("Legend Placement invalid:" + legend.getPlacement());

                case INSIDE_PLOT_AREA:
                    return noneLayout;
                case ON_PLOT_AREA_BORDER:
                    return leftBorderLayout;
                case OUTSIDE_PLOT_AREA:
                    // OUTSIDE_PLOT_AREA is served by the layout named leftInsideLayout; the right,
                    // top and bottom sets follow the same pairing.
                    return leftInsideLayout;
                }
            case TOP_RIGHT:
            case MIDDLE_RIGHT:
            case BOTTOM_RIGHT:
                switch (legend.getPlacement()) {
                default:
                    throw new AssertionError("Legend Placement invalid:" + legend.getPlacement());

                case INSIDE_PLOT_AREA:
                    return noneLayout;
                case ON_PLOT_AREA_BORDER:
                    return rightBorderLayout;
                case OUTSIDE_PLOT_AREA:
                    return rightInsideLayout;
                }
            case TOP_CENTER:
                switch (legend.getPlacement()) {
                default:
                    throw new AssertionError("Legend Placement invalid:" + legend.getPlacement());

                case INSIDE_PLOT_AREA:
                    return noneLayout;
                case ON_PLOT_AREA_BORDER:
                    return topBorderLayout;
                case OUTSIDE_PLOT_AREA:
                    return topInsideLayout;
                }
            case BOTTOM_CENTER:
                switch (legend.getPlacement()) {
                default:
                    throw new AssertionError("Legend Placement invalid:" + legend.getPlacement());

                case INSIDE_PLOT_AREA:
                    return noneLayout;
                case ON_PLOT_AREA_BORDER:
                    return bottomCenterBorderLayout;
                case OUTSIDE_PLOT_AREA:
                    return bottomCenterInsideLayout;
                }
        }
    }

    /**
     * Measures the leading space.
     *
     * @param heightWidth size of the queried dimension
     * @param tickThickness thickness, half of which is subtracted from half of the size
     * @param position axis position
     * @param preMargin value passed on to {@link #getOriginOffset(Axis.Position, int)}
     * @param axisMargins margins to be subtracted
     * @return the leading space in pixels
     */
    public abstract int measureLeadingSpace(int heightWidth, float tickThickness,
                                     Axis.Position position, int preMargin,
                                     ViewGroup.MarginLayoutParams axisMargins);

    /**
     * Measures the trailing space.
     *
     * @param heightWidth size of the queried dimension
     * @param tickThickness thickness, half of which is subtracted from half of the size
     * @param position axis position
     * @param postMargin value passed on to {@link #getOriginOffset(Axis.Position, int)}
     * @param axisMargins margins to be subtracted
     * @return the trailing space in pixels
     */
    public abstract int measureTrailingSpace(int heightWidth, float tickThickness,
                                      Axis.Position position, int postMargin,
                                      ViewGroup.MarginLayoutParams axisMargins);

    /**
     * Apply any insetting necessary.
     *
     * @param innerBounds rect to be inset
     * @param leftInset amount of horizontal space to remove
     * @param topInset amount of vertical space to remove
     * @param rightInset amount of horizontal space to remove
     * @param bottomInset amount of vertical space to remove
     */
    public abstract void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset);

    /**
     * Apply any offsetting necessary.
     *
     * @param axisBounds rect to be offset
     * @param margins providing the margin added to the offset
     * @param parentHeightWidth size, half of which is added to horizontal offsets
     * @param preMargin size, half of which is added to vertical offsets
     * @param tickThickness thickness, half of which is added to the offset
     */
    public void offsetRect(Rect axisBounds, ViewGroup.MarginLayoutParams margins, int parentHeightWidth, int preMargin, float tickThickness) {
        // Most placements won't need to offset
    }

    /**
     * Returns the given value when the axis position is the one this layout measures from.
     *
     * @param position of the axis
     * @param isHorizontalLayout value to return when the position matches
     *
     * @return the offset, or 0.
     */
    public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
        // Layouts that do not override this subtract nothing in their measurements, whatever the
        // axis position.
        return 0;
    }

    /**
     * Trims the given rect on the side this layout occupies.
     *
     * @param outerBounds rect to trim
     * @param tickThickness amount trimmed from the left or right
     * @param tickLength amount trimmed from the top or bottom
     */
    public abstract void trimRect(Rect outerBounds, int tickThickness, int tickLength);

    /**
     * These layouts are static and shared by every legend that forLegend maps to them, so they
     * must hold no per-legend state.
     */
    private static LegendLayout emptyLayout = new LegendLayout() {
        @Override public int measureLeadingSpace(int heightWidth, float tickThickness,
                                          Axis.Position position, int preMargin,
                                          ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override public int measureTrailingSpace(int heightWidth, float tickThickness,
                                           Axis.Position position, int postMargin,
                                           ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
            return 0;
        }

        @Override public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            // Nothing to inset
        }

        @Override public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            // Nothing to trim; the outer bounds are left as they are.
        }
    };


    /**
     * Takes no leading or trailing space and trims nothing, but still applies all four insets to
     * the inner bounds.
     */
    private static LegendLayout noneLayout = new LegendLayout() {
        @Override public int measureLeadingSpace(int heightWidth, float tickThickness,
                                          Axis.Position position, int preMargin,
                                          ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override public int measureTrailingSpace(int heightWidth, float tickThickness,
                                           Axis.Position position, int postMargin,
                                           ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            innerBounds.left += leftInset;
            innerBounds.top += topInset;
            innerBounds.right -= rightInset;
            innerBounds.bottom -= bottomInset;
        }

        @Override public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            return;
        }
    };


    private static LegendLayout leftBorderLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                                Axis.Position position, int preMargin,
                                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                                 Axis.Position position, int postMargin,
                                 ViewGroup.MarginLayoutParams axisMargins) {
            // heightWidth/2 is integer division before the float maths, e.g. 101 gives 50. With
            // heightWidth 100, tickThickness 4 and a NORMAL axis with postMargin 10: 50 - 2 - 10 =
            // 38.
            float margin = Math.max(0
                    ,  Math.max(0, heightWidth/2 - tickThickness/2 - getOriginOffset(position, postMargin))
            );

            // Continuing the example, a leftMargin of 8 gives 38 - 8 = 30; a margin larger than
            // the space clamps to 0 rather than going negative.
            return (int)Math.max(0, margin - axisMargins.leftMargin);
        }

        @Override
        public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
            // The passed margin is subtracted only for NORMAL axes here; the right and top border
            // layouts use REVERSE instead.
            return (position == Axis.Position.NORMAL) ? isHorizontalLayout : 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            innerBounds.left += leftInset;
            innerBounds.top += topInset;
            innerBounds.right -= rightInset;
            innerBounds.bottom -= bottomInset;
        }

        @Override
        public void offsetRect(Rect axisBounds, ViewGroup.MarginLayoutParams margins,
                int parentHeightWidth, int preMargin, float tickThickness) {
            // With leftMargin 8, parentHeightWidth 100 and tickThickness 3: 8 + 50 + 1.5 = 59.5,
            // and the cast truncates it to 59.
            int offset =  (int)(margins.leftMargin + parentHeightWidth/2 + tickThickness / 2);

            // A negative x moves the axis bounds left, the side this layout occupies.
            axisBounds.offset(-offset, 0);
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            // Only the left edge is trimmed; the left and right layouts trim by tickThickness, the
            // top and bottom ones by tickLength.
            outerBounds.left += tickThickness;
        }
    };


    private static LegendLayout rightBorderLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                                Axis.Position position, int preMargin,
                                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                                 Axis.Position position, int postMargin,
                                 ViewGroup.MarginLayoutParams axisMargins) {
            // Same as the left border calculation, but the origin offset applies only when the
            // axis is REVERSE.
            float margin = Math.max(0
                            , Math.max(0, heightWidth / 2 - tickThickness / 2 - getOriginOffset(position, postMargin))
            );

            // The right margin is subtracted here, where the left border layout uses the left one.
            return (int) Math.max(0, margin - axisMargins.rightMargin);
        }

        @Override
        public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
            return (position == Axis.Position.REVERSE) ? isHorizontalLayout : 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            innerBounds.left += leftInset;
            innerBounds.top += topInset;
            innerBounds.right -= rightInset;
            innerBounds.bottom -= bottomInset;

        }

        @Override
        public void offsetRect(Rect axisBounds, ViewGroup.MarginLayoutParams margins,
                int parentHeightWidth, int preMargin, float tickThickness) {
            int offset = (int) (margins.rightMargin + parentHeightWidth / 2 + tickThickness / 2);

            // A positive x moves the axis bounds right, mirroring the left border layout.
            axisBounds.offset(offset, 0);
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.right -= tickThickness;
        }

    };


    private static LegendLayout topBorderLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                                Axis.Position position, int preMargin,
                                ViewGroup.MarginLayoutParams axisMargins) {
            // Space is measured as leading rather than trailing for the top and bottom layouts,
            // which is the reverse of the left and right ones.
            float margin =  Math.max(0
                    , Math.max(0, heightWidth / 2 - tickThickness / 2 - getOriginOffset(position, preMargin))
            );

            return (int) Math.max(0, margin - axisMargins.topMargin);
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                                 Axis.Position position, int postMargin,
                                 ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
            // As on the right, the preMargin is subtracted only for REVERSE axes.
            return (position == Axis.Position.REVERSE) ? isHorizontalLayout : 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            innerBounds.left += leftInset;
            innerBounds.top += topInset;
            innerBounds.right -= rightInset;
            innerBounds.bottom -= bottomInset;

        }

        @Override
        public void offsetRect(Rect axisBounds, ViewGroup.MarginLayoutParams margins,
                int parentHeightWidth, int preMargin, float tickThickness) {
            // The vertical layouts halve preMargin here, where the horizontal ones halve
            // parentHeightWidth.
            int offset = (int) (margins.topMargin + preMargin/2 + tickThickness / 2);

            // A negative y moves the axis bounds up, toward the top edge.
            axisBounds.offset(0, -offset);
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.top += tickLength;
        }
    };


    private static LegendLayout bottomCenterBorderLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                                Axis.Position position, int preMargin,
                                ViewGroup.MarginLayoutParams axisMargins) {
            float margin = Math.max(0
                            , Math.max(0, heightWidth / 2 - tickThickness / 2 - getOriginOffset(position, preMargin))
            );

            return (int) Math.max(0, margin - axisMargins.bottomMargin);
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                                 Axis.Position position, int postMargin,
                                 ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int getOriginOffset(Axis.Position position, int isHorizontalLayout) {
            // As on the left, the margin applies only for NORMAL axes.
            return (position == Axis.Position.NORMAL) ? isHorizontalLayout : 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            innerBounds.left += leftInset;
            innerBounds.top += topInset;
            innerBounds.right -= rightInset;
            innerBounds.bottom -= bottomInset;
        }

        @Override
        public void offsetRect(Rect axisBounds, ViewGroup.MarginLayoutParams margins,
                int parentHeightWidth, int preMargin, float tickThickness) {
            int offset = (int) (margins.bottomMargin + preMargin/2 + tickThickness / 2);

            // A positive y moves the axis bounds down, toward the bottom edge.
            axisBounds.offset(0, offset);
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.bottom -= tickLength;
        }
    };


    /**
     * offsetRect and getOriginOffset keep the base behaviour here: no offset, and an origin offset
     * of 0.
     */
    private static LegendLayout leftInsideLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int preMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int postMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            // The whole dimension is reported as trailing space, with no tick or margin
            // adjustment.
            return heightWidth;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            // Only the vertical insets are applied; left and right stay as they are.
            innerBounds.top += topInset;
            innerBounds.bottom -= bottomInset;

        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.left += tickThickness;
        }

    };


    private static LegendLayout rightInsideLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int preMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int postMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            return heightWidth;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            // Only the vertical insets are applied, as in leftInsideLayout.
            innerBounds.top += topInset;
            innerBounds.bottom -= bottomInset;
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.right -= tickThickness;
        }

    };


    private static LegendLayout topInsideLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int preMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            // The whole dimension is reported as leading space.
            return heightWidth;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int postMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            // Only the horizontal insets are applied; top and bottom stay as they are.
            innerBounds.left += leftInset;
            innerBounds.right -= rightInset;
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.top += tickLength;
        }
    };


    private static LegendLayout bottomCenterInsideLayout = new LegendLayout() {
        @Override
        public int measureLeadingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int preMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            // The whole dimension is reported as leading space, as in topInsideLayout.
            return heightWidth;
        }

        @Override
        public int measureTrailingSpace(int heightWidth, float tickThickness,
                Axis.Position position, int postMargin,
                ViewGroup.MarginLayoutParams axisMargins) {
            return 0;
        }

        @Override
        public void inset(Rect innerBounds, int leftInset, int topInset, int rightInset, int bottomInset) {
            // Only the horizontal insets are applied, as in topInsideLayout.
            innerBounds.left += leftInset;
            innerBounds.right -= rightInset;
        }

        @Override
        public void trimRect(Rect outerBounds, int tickThickness, int tickLength) {
            outerBounds.bottom -= tickLength;
        }
    };
}
