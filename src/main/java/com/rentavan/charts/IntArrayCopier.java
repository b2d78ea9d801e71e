package com.rentavan.charts;

/** Copies an int array, reusing the destination when it has the same length. */
public class IntArrayCopier {

    private final int[] source;

    public IntArrayCopier(int[] source) {
        this.source = source;
    }

    public int[] copyInto(int[] destination) {
        int[] result = destination != null && destination.length == source.length ? destination : new int[source.length];
        System.arraycopy(source, 0, result, 0, source.length);
        return result;
    }
}
