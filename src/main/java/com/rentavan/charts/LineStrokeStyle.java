/*
 * Strategies that turn a line appearance and a width factor into the stroke width and colors
 * actually drawn, and decide whether anything shows. The four shared instances differ in where
 * width and color come from: doubled line width, plain line width, nothing, or the area-line
 * settings of an AreaLineStyle.
 */
package com.rentavan.charts;

public interface LineStrokeStyle {

    /**
     * widthFactor scales the appearance's width; for example, line width 1.5 and factor 2 give 6
     * for doubleWidthStroke and 3 for singleWidthStroke.
     */
    float strokeWidth(LineAppearance appearance, float widthFactor);

    int lineColor(LineAppearance appearance);

    int lineColorBelowBaseline(LineAppearance appearance);

    boolean isStrokeVisible(LineAppearance appearance, float widthFactor);

    /**
     * simpleFill returns this whenever a fill exists.
     */
    public LineStrokeStyle doubleWidthStroke = new LineStrokeStyle() {
        @Override
        public float strokeWidth(LineAppearance appearance, float widthFactor) {
            return appearance.getLineWidth() * widthFactor * 2f;
        }

        @Override
        public int lineColor(LineAppearance appearance) {
            return appearance.getLineColor();
        }

        @Override
        public int lineColorBelowBaseline(LineAppearance appearance) {
            return appearance.getLineColorBelowBaseline();
        }

        @Override
        public boolean isStrokeVisible(LineAppearance appearance, float widthFactor) {
            // Visibility is judged from the same colors and width the other methods return, so
            // changing one of them changes this answer.
            return StrokeVisibility.DEFAULT.isVisible(lineColor(appearance), lineColorBelowBaseline(appearance), strokeWidth(appearance, widthFactor));
        }
    };

    public LineStrokeStyle singleWidthStroke = new LineStrokeStyle() {
        @Override
        public float strokeWidth(LineAppearance appearance, float widthFactor) {
            return appearance.getLineWidth() * widthFactor;
        }

        @Override
        public int lineColor(LineAppearance appearance) {
            return appearance.getLineColor();
        }

        @Override
        public int lineColorBelowBaseline(LineAppearance appearance) {
            return appearance.getLineColorBelowBaseline();
        }

        @Override
        public boolean isStrokeVisible(LineAppearance appearance, float widthFactor) {
            return StrokeVisibility.DEFAULT.isVisible(lineColor(appearance), lineColorBelowBaseline(appearance), strokeWidth(appearance, widthFactor));
        }
    };

    /**
     * Reports zero width, color 0 and never visible, without reading the appearance, so a null
     * appearance is accepted.
     */
    public LineStrokeStyle noStroke = new LineStrokeStyle() {
        @Override
        public float strokeWidth(LineAppearance appearance, float widthFactor) {
            return 0;
        }

        @Override
        public int lineColor(LineAppearance appearance) {
            return 0;
        }

        @Override
        public int lineColorBelowBaseline(LineAppearance appearance) {
            return 0;
        }

        @Override
        public boolean isStrokeVisible(LineAppearance appearance, float widthFactor) {
            return false;
        }
    };

    /**
     * Every method casts to AreaLineStyle, so any other LineAppearance throws ClassCastException;
     * styledFill returns this for flat and gradient fills.
     */
    public LineStrokeStyle areaStroke = new LineStrokeStyle() {
        @Override
        public float strokeWidth(LineAppearance appearance, float widthFactor) {
            return ((AreaLineStyle) appearance).getAreaLineWidth() * widthFactor;
        }

        @Override
        public int lineColor(LineAppearance appearance) {
            return ((AreaLineStyle) appearance).getAreaLineColor();
        }

        @Override
        public int lineColorBelowBaseline(LineAppearance appearance) {
            return ((AreaLineStyle) appearance).getAreaLineColorBelowBaseline();
        }

        @Override
        public boolean isStrokeVisible(LineAppearance appearance, float widthFactor) {
            return StrokeVisibility.DEFAULT.isVisible(lineColor(appearance), lineColorBelowBaseline(appearance), strokeWidth(appearance, widthFactor));
        }
    };

}
