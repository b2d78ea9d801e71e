/*
 * Turns a bar/column series into a BarColumnRenderData by filling a builder in two steps. First,
 * applyBarStyle sets the edge count from the series-level style that the StyleSelector picks. Then
 * buildBarData resolves a style for each data point and writes per-point colour, corner and stroke
 * arrays. buildRenderData runs both steps and builds the result; each call allocates fresh arrays,
 * so nothing but the selector carries over between calls.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the geometry for a {@link BarColumnSeries}.
 *
 * @param <SeriesStyleType> the type of the series' style.
 */
public class BarColumnGeometryBuilder<SeriesStyleType extends BarColumnSeriesStyle> {

    private final StyleSelector<SeriesStyleType> styleProvider;

    public BarColumnGeometryBuilder(final StyleSelector<SeriesStyleType> styleProvider) {
        this.styleProvider = styleProvider;
    }


    private <SeriesType extends BarColumnSeries<SeriesStyleType>> void applyBarStyle(
            final BarColumnRenderData.Builder builder, final SeriesType series, final float pointScale) {
        SeriesStyleType style = styleProvider.selectStyle(series);
        builder.setNumberOfEdges(style.numberOfEdges());
    }

    private <SeriesType extends BarColumnSeries<SeriesStyleType>> void buildBarData(
            final BarColumnRenderData.Builder builder, final SeriesType series, final float pointScale){
        // Every per-point array below is indexed by position in seriesData.dataPoints, not by the
        // point's dataIndex.
        int dataPointCount = series.seriesData.dataPoints.length;

        int[] fillLeftIndices = new int[dataPointCount];
        int[] fillRightIndices = new int[dataPointCount];
        int[] fillTopIndices = new int[dataPointCount];
        int[] fillBottomIndices = new int[dataPointCount];

        int[] lineStartIndices = new int[dataPointCount];
        int[] lineEndIndices = new int[dataPointCount];
        float[] barOffsets = new float[dataPointCount];

        int[] cornerRadii = new int[dataPointCount];
        ArrayList edgeIndices = new ArrayList<>(dataPointCount);
        ArrayList edgeValues = new ArrayList<>(dataPointCount);
        float[] cornerRatios = new float[dataPointCount];


        // This local styleProvider shadows the field and yields one style per point, while
        // dataIndex maps each internal point back to its entry in the display list.
        List dataPoints = series.getDataAdapter().getDataPointsForDisplay();
        SeriesStyleProvider styleProvider = series.getSeriesStyleProvider();

        boolean strokeVisible = false;
        boolean hasFill = false;
        for (int i = 0; i < dataPointCount; i++) {
            int dataIndex = series.seriesData.dataPoints[i].dataIndex;
            BarColumnSeriesStyle style = (BarColumnSeriesStyle) styleProvider.provide((Data) dataPoints.get(dataIndex), dataIndex, series);

            SeriesStyle.FillStyle fillStyle = style.getFillStyle();
            // The point's fill style selects the helpers that resolve its area colours, corner
            // values and stroke.
            AreaColorSource areaColorSource = series.areaColorSources.mapFillStyle(fillStyle);
            ColumnFillResolver columnFillResolver = series.columnFillResolvers.getColumnFillResolver(fillStyle);
            LineStrokeStyle lineStrokeStyle = series.lineStrokeStyles.selectFill(style.isLineShown(), fillStyle);

            // The four area colours go into the left, right, top and bottom arrays as plain,
            // below-baseline, gradient and gradient below-baseline respectively.
            fillLeftIndices[i] = areaColorSource.getAreaColor(style);
            fillRightIndices[i] = areaColorSource.getAreaColorBelowBaseline(style);
            fillTopIndices[i] = areaColorSource.getAreaColorGradient(style);
            fillBottomIndices[i] = areaColorSource.getAreaColorGradientBelowBaseline(style);

            cornerRadii[i] = columnFillResolver.getCornerRadius(style.fillSettings);
            edgeIndices.add(columnFillResolver.getEdgeIndex(style.fillSettings));
            edgeValues.add(columnFillResolver.getEdgeValue(style.fillSettings));
            cornerRatios[i] = style.getCornerRatio();

            // hasFill and strokeVisible become true as soon as any single point has an area colour
            // or a visible stroke, and they stay true after that.
            hasFill = hasFill || areaColorSource.hasAreaColor(style);

            lineStartIndices[i] = lineStrokeStyle.lineColor(style);
            lineEndIndices[i] = lineStrokeStyle.lineColorBelowBaseline(style);
            barOffsets[i] = lineStrokeStyle.strokeWidth(style, pointScale);

            strokeVisible = strokeVisible || lineStrokeStyle.isStrokeVisible(style, pointScale);
        }

        boolean hasFillOrStroke = hasFill || strokeVisible;

        // Corner radii are passed through setCornerIndices, corner ratios through setLineValues,
        // and stroke widths through setBarOffsets.
        builder.setFillLeftIndices(fillLeftIndices)
                .setFillRightIndices(fillRightIndices)
                .setFillTopIndices(fillTopIndices)
                .setFillBottomIndices(fillBottomIndices)
                .setLineStartIndices(lineStartIndices)
                .setLineEndIndices(lineEndIndices)
                .setBarOffsets(barOffsets)
                .setCornerIndices(cornerRadii)
                .setEdgeIndices(edgeIndices)
                .setEdgeValues(edgeValues)
                .setLineValues(cornerRatios)
                .setHasFill(hasFill)
                .setHasLine(strokeVisible);
    }



    public <SeriesType extends BarColumnSeries<SeriesStyleType>> BarColumnRenderData buildRenderData(
            final SeriesType series, final float pointScale)
    {
        final BarColumnRenderData.Builder builder = BarColumnRenderData.builder();
        // applyBarStyle runs before buildBarData, and both write into the same builder.
        applyBarStyle(builder, series, pointScale);
        buildBarData(builder, series, pointScale);
        return builder.build();
    }
}
