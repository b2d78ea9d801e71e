package app.ui.pager;

import core.r;

import kotlin.jvm.functions.Function1;

import w.w.a.b_2;

public final class PageSelectionListener implements b_2.i {
	public Function1<? super Integer, r> listener;

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void b(int state) {
	}

	/**
	 * Forwards only c positions; nothing happens while listener is null.
	 */
	@Override
	public void c(int position) {
		if (listener != null) {
			listener.invoke(position);
		}
	}
}
