/*
 * Immutable-style holder for the fill, outline, edge and corner data used to draw bars and
 * columns; every getter has a matching Builder setter, and builder() hands out a concrete builder
 * from AutoBarColumnStyleValuesForRendering.
 */
package com.rentavan.charts;

import java.util.List;

public abstract class BarColumnRenderData {
  
  /**
   * BarColumnRenderer draws the fill pass only when this returns true.
   */
  public abstract boolean hasFill();
  
  /**
   * BarColumnRenderer draws the outline pass only when this returns true, and also passes the
   * value into the fill call.
   */
  public abstract boolean hasLine();
  
  public abstract float[] getBarOffsets();
  
  public abstract int getNumberOfEdges();
  
  public abstract int[] getCornerIndices();
  
  /**
   * BarColumnRenderer converts this list to an array sized by the displayed point count, so it
   * should hold one entry per displayed point.
   */
  public abstract List<float[]> getEdgeValues();
  
  public abstract List<int[]> getEdgeIndices();

  public abstract int[] getFillLeftIndices();
  
  public abstract int[] getFillRightIndices();
  
  public abstract int[] getFillTopIndices();
  
  public abstract int[] getFillBottomIndices();
  
  public abstract int[] getLineStartIndices();
  
  public abstract int[] getLineEndIndices();
  
  public abstract float[] getLineValues();
  
  public static Builder builder() {
    // A new builder is created on each call, so callers never share builder state.
    return new AutoBarColumnStyleValuesForRendering.Builder();
  }
  
  /**
   * Every setter returns a Builder so calls can be chained before build().
   */
  public static abstract class Builder {
    
    public abstract Builder setFillLeftIndices(int[] indices);
    
    public abstract Builder setFillRightIndices(int[] indices);
    
    public abstract Builder setFillTopIndices(int[] indices);
    
    public abstract Builder setFillBottomIndices(int[] indices);
    
    public abstract Builder setHasFill(boolean hasFill);
    
    public abstract Builder setHasLine(boolean hasLine);
    
    public abstract Builder setBarOffsets(float[] barOffsets);
    
    public abstract Builder setNumberOfEdges(int edges);
    
    public abstract Builder setCornerIndices(int[] cornerIndices);
    
    public abstract Builder setEdgeValues(List<float[]> edgeValues);
    
    public abstract Builder setEdgeIndices(List<int[]> edgeIndices);
    
    public abstract Builder setLineStartIndices(int[] lineStartIndices);
    
    public abstract Builder setLineEndIndices(int[] lineEndIndices);
    
    public abstract Builder setLineValues(float[] lineValues);
    
    public abstract BarColumnRenderData build();
  }
}
