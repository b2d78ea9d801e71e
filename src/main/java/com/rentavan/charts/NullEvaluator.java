package com.rentavan.charts;

/**
 * Dummy {@link Evaluator} that does nothing but allows method calls to succeed.
 * 
 */
public class NullEvaluator<T> implements Evaluator<T> {

	/**
	 * @see com.rentavan.charts.Evaluator#evaluate(float)
	 */
	@Override
	public T evaluate(float fraction) {
		// Always null for any fraction, so callers must accept a null result.
		return null;
	}	
}
