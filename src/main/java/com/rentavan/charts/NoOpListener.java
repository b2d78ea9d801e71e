package com.rentavan.charts;

/**
 * Dummy {@link TimeStepper} that does nothing but allows method calls to succeed.
 *
 */
public final class NoOpListener implements TimeStepper {

	/**
	 * Holds no state, so advance and reset have no effect on any instance.
	 */
	public NoOpListener() {
	}

	/**
	 * @see com.rentavan.charts.TimeStepper#advance(long)
	 */
	@Override
	public void advance(long dt) {
		// No-Op
	}

	/**
	 * @see com.rentavan.charts.TimeStepper#reset()
	 */
	@Override
	public void reset() {
		// No-Op
	}

}
