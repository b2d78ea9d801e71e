/*
 * Stacks nine text views into a compact tooltip box: the title first, then rows that pair a label
 * with a value. A row is skipped only when both its label and its value are GONE, and every value
 * sits at the same x, just after the widest shown label. onMeasure and onLayout each work out that
 * label column width the same way, so the measured size and the placed children agree.
 */
package com.rentavan.charts;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The tooltip's own view: a title and up to four rows of a label and a value. Its children are
 * the title, the four labels and the four values, in that order.
 */
public class DefaultTooltipView extends ViewGroup {

    public final TextView titleLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;

    public DefaultTooltipView(Context context) {
        super(context);
        titleLabel = add(context);
        firstLabel = add(context);
        secondLabel = add(context);
        thirdLabel = add(context);
        fourthLabel = add(context);
        firstValue = add(context);
        secondValue = add(context);
        thirdValue = add(context);
        fourthValue = add(context);
    }

    private TextView add(Context context) {
        TextView view = new TextView(context);
        addView(view);
        return view;
    }

    private TextView[] labels() {
        return new TextView[] {firstLabel, secondLabel, thirdLabel, fourthLabel};
    }

    private TextView[] values() {
        return new TextView[] {firstValue, secondValue, thirdValue, fourthValue};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured UNSPECIFIED so each text reports its natural size; resolveSize
        // then fits the total, padding included, into the parent's spec.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        int labelWidth = 0;
        int valueWidth = 0;
        int height = shown(titleLabel) ? titleLabel.getMeasuredHeight() : 0;
        for (int row = 0; row < 4; row++) {
            TextView label = labels()[row];
            TextView value = values()[row];
            if (shown(label) || shown(value)) {
                labelWidth = Math.max(labelWidth, shown(label) ? label.getMeasuredWidth() : 0);
                valueWidth = Math.max(valueWidth, shown(value) ? value.getMeasuredWidth() : 0);
                // The row height takes both measured heights whether or not each half is shown,
                // and GONE children were measured too in the loop above.
                height += Math.max(label.getMeasuredHeight(), value.getMeasuredHeight());
            }
        }
        // The box is as wide as the title or as the label column plus the value column, whichever
        // is larger; with labels 40 and 60 wide and values 30 and 50 wide, that is 60 plus 50, or
        // 110.
        int width = Math.max(shown(titleLabel) ? titleLabel.getMeasuredWidth() : 0, labelWidth + valueWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        if (shown(titleLabel)) {
            titleLabel.layout(left, top, left + titleLabel.getMeasuredWidth(), top + titleLabel.getMeasuredHeight());
            top += titleLabel.getMeasuredHeight();
        }
        int labelWidth = 0;
        for (TextView label : labels()) {
            labelWidth = Math.max(labelWidth, shown(label) ? label.getMeasuredWidth() : 0);
        }
        // labels() and values() build fresh arrays in the same order, so index row pairs the
        // matching label and value.
        for (int row = 0; row < 4; row++) {
            TextView label = labels()[row];
            TextView value = values()[row];
            if (!shown(label) && !shown(value)) {
                continue;
            }
            int rowHeight = Math.max(label.getMeasuredHeight(), value.getMeasuredHeight());
            label.layout(left, top, left + label.getMeasuredWidth(), top + rowHeight);
            // Each child spans the full row height, and the value starts at the shared label
            // width.
            value.layout(left + labelWidth, top, left + labelWidth + value.getMeasuredWidth(), top + rowHeight);
            top += rowHeight;
        }
    }

    private static boolean shown(TextView view) {
        return view.getVisibility() != GONE;
    }
}
