/*
 * Adapts ViewPager page-change callbacks to a single Kotlin function. Scroll callbacks are
 * ignored, and each selected page index is passed to the function when one is set.
 */
package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectionListener implements ViewPager.OnPageChangeListener {
	/**
	 * Public and mutable, so callers can assign, replace or clear it after construction.
	 */
	public Function1<? super Integer, Unit> listener;

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Forwards only selected positions; nothing happens while listener is null.
	 */
	@Override
	public void onPageSelected(int position) {
		if (listener != null) {
			listener.invoke(position);
		}
	}
}
