package com.rentavan.charts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils {

  static public ChartSurface createStyleDelegate(Context context, ChartView mediator) {
    // Always returns a new ChartTextureView bound to the given mediator; no other surface type is
    // produced.
    return new ChartTextureView(context, mediator);
  }

  /**
   * Sets the background drawable of the given view.
   *
   * @param layout target to apply background to
   * @param background drawable to apply.
   */
  static public void setViewBackground(View layout, Drawable background) {
    layout.setBackground(background);
  }
}
