package com.rentavan.charts;

public abstract class SeriesRenderer<S extends SeriesStyle, T extends Series<S>> implements DirtyTracker {
  
  public final T series;
  
  public final float[] cornerOffsets = new float[] {
          1.0f,     1.0f,
          0.0f,     0.0f,
          -1.0f,    -1.0f};
  
  public SeriesPointStore seriesData;

  /**
   * A renderer starts dirty, so the first draw builds its buffers from the series data.
   */
  public SeriesRenderer(T series) {
    this.series = series;
  }
  
  @Override
  public void markDirty() {
    dirty = true;
  }

  @Override
  public boolean isDirty() {
    return dirty;
  }

  @Override
  public void markClean() {
    dirty = false;
  }

  /**
   * This is changed to indicate that new series data has been received and
   * should be used to update the renderer's buffers.
   */
  private boolean dirty = true;
}
