/*
 * Lays out a vertical column of symbol views beside a vertical column of text labels, where the
 * entry at index i in one column belongs with index i in the other. addEntry fills both columns,
 * and applyStyle sets sizes, spacing, text look and visibility and then attaches the columns in
 * the order the symbol alignment asks for. onMeasure sizes each symbol to one text line and
 * centres it on its label. The columns are not attached in the constructor, so the row shows
 * nothing until applyStyle has run.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentavan.charts.Legend.SymbolAlignment;

public class LegendRow extends LinearLayout {

    private final float density;
    private final LinearLayout symbolColumn;
    private final LinearLayout labelColumn;

    public LegendRow(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;

        setOrientation(LinearLayout.HORIZONTAL);
        symbolColumn = new LinearLayout(context);
        symbolColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        symbolColumn.setOrientation(LinearLayout.VERTICAL);

        labelColumn = new LinearLayout(context);
        labelColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        labelColumn.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Only TextView children are styled; other views are left as they are, and the size is read as
     * scaled pixels.
     */
    private void applyTextStyle(View view, Typeface typeface, float textSize, int textColor, int gravity) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(typeface);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(textColor);
            textView.setGravity(gravity);
        }
    }

    /**
     * Corner radius only reaches symbols whose drawable is a GradientDrawable, such as
     * LegendSymbolDrawable; other drawables keep their shape.
     */
    private void setSymbolCornerRadius(View view, float cornerRadius) {
        if (view instanceof LegendSymbolView) {
            Drawable drawable = ((LegendSymbolView) view).getSymbolDrawable();
            if (!(drawable instanceof GradientDrawable)) {
                return;
            }
            ((GradientDrawable) drawable).setCornerRadius(cornerRadius);
        }
    }

    /**
     * The symbol and the label go into their columns together, since onMeasure pairs them by
     * index.
     */
    public void addEntry(LegendEntry entry) {
        View symbolView = entry.getSymbolView();
        // Starts at zero size; applyStyle sets the width and onMeasure sets the height, so the
        // symbol has no area until both have run.
        symbolView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        symbolColumn.addView(symbolView);

        TextView labelView = entry.getLabelView();
        labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        labelColumn.addView(labelView);
    }

    public void applyStyle(LegendStyle style) {
        setSymbolsVisible(style.areSymbolsShown());
        // Half the row margin goes on each inner edge, so neighbours end up a full margin apart;
        // for example 8dp at density 2 gives 8 px per side and 16 px between rows.
        int verticalMargin = LayoutUtils.dpToPixels(density, style.getRowVerticalMargin() / 2);

        applySymbolLabelGap(style.getSymbolAlignment(), style.getSymbolLabelGap());

        // Loop over the symbols
        int symbolWidth = LayoutUtils.dpToPixels(density, style.getSymbolWidth());
        int symbolsCount = symbolColumn.getChildCount();
        for (int i = 0; i < symbolsCount; i++) {
            View child = symbolColumn.getChildAt(i);
            setSymbolCornerRadius(child, style.getSymbolCornerRadius());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.width = symbolWidth;
            // The first symbol gets no top margin and the last none below, so the column has no
            // extra space at its ends.
            lp.topMargin = i > 0 ? verticalMargin : 0;
            lp.bottomMargin = i < symbolsCount - 1 ? verticalMargin : 0;
        }

        // Loop over the labels
        int labelsCount = labelColumn.getChildCount();
        for (int i = 0; i < labelsCount; i++) {
            View child = labelColumn.getChildAt(i);
            applyTextStyle(child, style.getTypeface(), style.getTextSize(),
                    style.getTextColor(), style.getTextAlignment());

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.gravity = style.getTextAlignment();
            // Labels follow the same edge rule as symbols, which keeps the two columns' margins
            // matched before onMeasure adds its centring.
            lp.topMargin = i > 0 ? verticalMargin : 0;
            lp.bottomMargin = i < labelsCount - 1 ? verticalMargin : 0;
        }
        // This adds the columns to the row, in place of those that an earlier applyStyle added.
        updateColumnOrder(style.getSymbolAlignment());
    }

    private void updateColumnOrder(SymbolAlignment alignment) {
        removeAllViews();
        LinearLayout firstColumn = this.labelColumn;
        LinearLayout secondColumn = this.symbolColumn;
        // A GONE symbol column is not attached at all, which leaves only the label column.
        if (symbolColumn.getVisibility() == View.VISIBLE) {
            // With LEFT the symbol column is added first and so sits on the left; any other
            // alignment adds the label column first and puts the symbols on the right.
            if (alignment != SymbolAlignment.LEFT) {
                firstColumn = symbolColumn;
                secondColumn = labelColumn;
            }
            addView(secondColumn);
        }
        addView(firstColumn);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        labelColumn.measure(widthMeasureSpec, heightMeasureSpec);
        if (labelColumn.getChildAt(0) == null) {
            return;
        }

        Paint.FontMetrics metrics = ((TextView) labelColumn.getChildAt(0)).getPaint().getFontMetrics();
        // The first label's font metrics stand for every label, which holds while applyStyle has
        // given all labels one typeface and size.
        int singleLabelHeight = (int) Math.ceil(metrics.bottom - metrics.top);

        int textViewHeight = singleLabelHeight + ((TextView) labelColumn.getChildAt(0)).getPaddingTop() + ((TextView) labelColumn.getChildAt(0)).getPaddingBottom();

        int symbolColumnWidth = 0;

        if (symbolColumn.getVisibility() == View.VISIBLE) {
            int symbolsCount = symbolColumn.getChildCount();
            for (int i = 0; i < symbolsCount; i++) {
                LinearLayout.MarginLayoutParams symbolParams = (LinearLayout.MarginLayoutParams) symbolColumn.getChildAt(i).getLayoutParams();
                // Each symbol is one text line tall, including the label's padding, however many
                // lines its label has.
                symbolParams.height = textViewHeight;
                LinearLayout.MarginLayoutParams lp = (LinearLayout.MarginLayoutParams) labelColumn.getChildAt(i).getLayoutParams();
                //Need to adjust the symbol to center in the appropriate textView
                int labelHeight = labelColumn.getChildAt(i).getMeasuredHeight();
                // The spare height is split, floor above and ceiling below, with the label's own
                // margins added; for example a 50 px label with a 35 px line gives 7 above and 8
                // below.
                int marginAdjust = (int) Math.floor((labelHeight - textViewHeight) / 2.0);
                marginAdjust += lp.topMargin;
                int topMargin = marginAdjust;
                marginAdjust = (int) Math.ceil((labelHeight - textViewHeight) / 2.0);
                marginAdjust += lp.bottomMargin;
                int bottomMargin = marginAdjust;

                // A label shorter than the computed line height would give negative margins, so
                // they are clamped to zero.
                topMargin = topMargin < 0 ? 0 : topMargin;
                bottomMargin = bottomMargin < 0 ? 0 : bottomMargin;
                symbolParams.topMargin = topMargin;
                symbolParams.bottomMargin = bottomMargin;
            }
            symbolColumn.measure(widthMeasureSpec, heightMeasureSpec);
            symbolColumnWidth = LayoutUtils.getOuterWidth(symbolColumn);
        }

        int width = symbolColumnWidth + LayoutUtils.getOuterWidth(labelColumn);
        // Height comes from the labels alone; the symbol margins above make each symbol slot as
        // tall as its label slot unless a margin was clamped.
        int height = LayoutUtils.getOuterHeight(labelColumn);

        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    private void setSymbolsVisible(boolean symbolsVisible) {
        int visibility = symbolsVisible ? View.VISIBLE : View.GONE;
        symbolColumn.setVisibility(visibility);
    }

    private void applySymbolLabelGap(SymbolAlignment symbolAlignment, float symbolLabelGap) {
        // Each column gets half the gap on its facing side; for example 10dp at density 1.5 rounds
        // 7.5 up to 8 px each, 16 px in all.
        int sideMargin = LayoutUtils.dpToPixels(density, symbolLabelGap / 2);
        LinearLayout view;
        if (symbolAlignment == SymbolAlignment.LEFT) {
            ((LinearLayout.LayoutParams) symbolColumn.getLayoutParams()).setMargins(0, 0, sideMargin, 0);
            view = labelColumn;
        } else {
            ((LinearLayout.LayoutParams) labelColumn.getLayoutParams()).setMargins(0, 0, sideMargin, 0);
            view = symbolColumn;
        }
        // setMargins replaces all four margins on both columns, so margins left over from a
        // previous alignment are cleared.
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) view.getLayoutParams();
        margins.setMargins(sideMargin, 0, 0, 0);
    }
}
