/*
 * A plain view painted by its drawable as background; the same drawable is returned, so LegendRow
 * can change its corner radius in place.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LegendSymbolView extends View {

    private final Drawable symbolDrawable;

    public LegendSymbolView(Context context, Drawable drawable) {
        super(context);
        symbolDrawable = drawable;
        setBackground(drawable);
    }

    public Drawable getSymbolDrawable() {
        return symbolDrawable;
    }
}
