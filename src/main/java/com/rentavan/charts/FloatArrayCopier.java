package com.rentavan.charts;

/** Copies a float array, reusing the destination when it has the same length. */
public class FloatArrayCopier {

    private final float[] source;

    public FloatArrayCopier(float[] source) {
        this.source = source;
    }

    public float[] copyInto(float[] destination) {
        float[] result = destination != null && destination.length == source.length ? destination : new float[source.length];
        System.arraycopy(source, 0, result, 0, source.length);
        return result;
    }
}
