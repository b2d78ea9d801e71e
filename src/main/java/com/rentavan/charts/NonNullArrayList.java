package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends a {@code ArrayList} to throw an exception on null elements in add.
 */
public class NonNullArrayList<E> extends ArrayList<E> {
	private static final long serialVersionUID = 8109538979144194735L;

	/**
	 * Rejects nulls only when elements are added or replaced.
	 */
	public NonNullArrayList() {
		super();
	}
	
	private NonNullArrayList(Collection<? extends E> collection) {
		super(collection);
	}
	
	public static <E> NonNullArrayList<E> copyOf(final Collection<? extends E> collection) {
		return new NonNullArrayList<E>(collection);
	}
	
	/**
	 * Throws exception if <code>reject</code> is true.
	 * 
	 * @param reject	the boolean value indicating whether to reject input or not
	 * 
	 * @throws NullPointerException
	 * 
	 */
	private void rejectNull(boolean reject){
		if (reject) {
		    throw new NullPointerException("Cannot add null elements.");
		}
	}

	@Override
	public void add(int index, E obj) {
		// Checks before inserting, so a rejected null leaves the list unchanged.
		rejectNull(obj == null);
		super.add(index, obj);
	}

	@Override
	public boolean add(E obj) {
		rejectNull(obj == null);
		return super.add(obj);
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		// The whole collection is scanned before anything is added, so one null rejects the entire
		// batch and nothing is inserted.
		rejectNull(collection.contains(null));
		return super.addAll(index, collection);
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		rejectNull(collection.contains(null));
		return super.addAll(collection);
	}
	
	@Override
	public E set(int location, E obj) {
		rejectNull(obj == null);
		return super.set(location, obj);
	}

}
