/*
 * Tracks membership by mapping each object to one shared sentinel; adding an object twice is
 * harmless, and equality follows the keys' equals and hashCode.
 */
package com.rentavan.charts;

import java.util.HashMap;
import java.util.Map;

public class MarkerSet {
	private static final Object marker = new Object();

	private final Map<Object, Object> marks = new HashMap<>();

	public boolean contains(final Object object) {
		return marks.get(object) == marker;
	}

	public void add(final Object object) {
		marks.put(object, marker);
	}

	public void remove(final Object object) {
		marks.remove(object);
	}
}
