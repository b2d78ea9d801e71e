/*
 * Applies an annotation's style to its view through interchangeable strategies: one sets
 * background, text colour, text size and typeface, one sets only the background, and one does
 * nothing. Both styling strategies leave the view untouched when the annotation has no style.
 */
package com.rentavan.charts;

import android.widget.TextView;

public abstract class AnnotationStyler {

	public abstract void applyStyle(final Annotation annotation);

	public static AnnotationStyler FULL = new AnnotationStyler() {

		@Override
		public void applyStyle(Annotation annotation) {
			AnnotationStyle style = annotation.getStyle();
			if (style == null) {
				return;
			}

			// FULL requires the annotation's view to be a TextView; any other view type fails this
			// cast.
			TextView annotationView = (TextView) annotation.getView();
			annotationView.setBackgroundColor(style.backgroundColor.value.intValue());
			annotationView.setTextColor(style.textColor.value.intValue());
			annotationView.setTextSize(style.textSize.value.floatValue());
			annotationView.setTypeface(style.typeface.value);
		}

	};

	public static AnnotationStyler BACKGROUND_ONLY = new AnnotationStyler() {

		@Override
		public void applyStyle(Annotation annotation) {
			AnnotationStyle style = annotation.getStyle();
			if (style == null) {
				return;
			}

			annotation.getView().setBackgroundColor(style.backgroundColor.value.intValue());
		}

	};

	public static AnnotationStyler NO_OP = new AnnotationStyler() {

		@Override
		public void applyStyle(Annotation annotation) {
			// Do nothing.
		}

	};

}
