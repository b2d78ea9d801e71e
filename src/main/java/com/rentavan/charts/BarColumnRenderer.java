package com.rentavan.charts;

import java.util.Arrays;

public abstract class BarColumnRenderer<S extends BarColumnSeriesStyle, T extends BarColumnSeries<S>> extends CartesianSeriesRenderer<S, T> {
  
  private final int[] cornerIndices;

  private final BarColumnGeometryBuilder<S> columnCache;
  
  public BarColumnRenderer(T series) {
    super(series);
    cornerIndices = new int[2];
    columnCache = new BarColumnGeometryBuilder<S>(new SelectableStyleSelector<S>());
    
    // Orientation is read once here from the series' bar orientation and is final afterwards.
    orientation = series.orientation.toGl();
  }

  /**
   * Draws the bars for this column series.
   */
  @Override
  public void drawSeries(final SChartGLDrawer drawer, final float[] seriesToGl, float pointScale) {
    // Nothing to draw until the series is ready.
    if (!((BarColumnSeries)series).isReadyToDraw())
      return;

    float elementWidth = ((BarColumnSeries)series).getBarWidth();
    int numEdgeCornerVertices = ((BarColumnSeries)series).getNumberOfCornerEdges();
    
    //Get the data determining the various parts of the columns rendering.
    final BarColumnRenderData drawingData = columnCache.buildRenderData((BarColumnSeries)series, pointScale);
    
    // Sizes the arrays given to toArray. If a list is longer, toArray allocates a bigger array; if
    // shorter, the slot after its last element is set to null.
    int dataPointsForDisplayCount = series.getDataAdapter().getDataPointsForDisplay().size();
    
    if (drawingData.hasFill()) {
      // Fill is drawn before the line so the outline sits on top; the fill pass is also told
      // whether a line pass follows.
      drawer.drawBarColumnFill(series.getRenderId(), points, series, barOffsets, cornerIndices,
          startIndex, drawingData.getFillLeftIndices(), drawingData.getFillRightIndices(), drawingData.getFillTopIndices(),
          drawingData.getFillBottomIndices(), elementWidth, pointScale, drawingData.getBarOffsets(), 
          numEdgeCornerVertices, drawingData.getCornerIndices(), drawingData.getEdgeIndices().toArray(new int[dataPointsForDisplayCount][]),
          drawingData.getEdgeValues().toArray(new float[dataPointsForDisplayCount][]), orientation, drawingData.getNumberOfEdges(),
          drawingData.hasLine(), seriesToGl);
    }
    
    if (drawingData.hasLine()) {
      drawer.drawBarColumnLine(series.getRenderId(), points, series, barOffsets, cornerIndices, 
          startIndex, drawingData.getLineStartIndices(), drawingData.getLineEndIndices(),
          elementWidth, drawingData.getLineValues(), pointScale, drawingData.getBarOffsets(),
          numEdgeCornerVertices, orientation, seriesToGl);
    }

    //Reset the offsets
    if(barOffsets != null){
      // Offsets are zeroed after each draw so values from this frame do not carry into the next.
      Arrays.fill(barOffsets, 0);
    }
  }
  
  /**
   * Ensures the points array has the required length.
   * 
   * @param spaceRequiredPerDimension
   *          The number of floats required.
   */
  public void ensurePointsCapacity(int spaceRequiredPerDimension) {
    // Any length mismatch, smaller or larger, reallocates, and the new array starts as zeros with
    // earlier contents dropped.
    if (points == null || points.length != spaceRequiredPerDimension) {
      points = new float[spaceRequiredPerDimension];
    }
  }
  
  /**
   * Ensures the barOffsets array has the required length.
   * 
   * @param dataPointsForDisplayCount
   *          The number of barOffset values required.
   */
  public void ensureOffsetsCapacity(int dataPointsForDisplayCount) {
    // Same rule as points: the length ends up exactly equal to the request.
    if (barOffsets == null || barOffsets.length != dataPointsForDisplayCount) {
      barOffsets = new float[dataPointsForDisplayCount];
    }
  }
  
  public float[] points;
  public float[] barOffsets;
  public int startIndex = 0;
  private final int orientation;
}
