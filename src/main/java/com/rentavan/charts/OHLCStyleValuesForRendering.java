/*
 * Holds four arrays of OHLC bar data behind the OhlcBarGeometry accessors and builds them through
 * the nested builder. Each builder setter stores one array, build() reports every unset array in
 * one IllegalStateException, and only then calls the private constructor. Each accessor returns
 * its stored array itself, not a copy. equals and hashCode go by array content.
 */
package com.rentavan.charts;

import java.util.Arrays;

/**
 * Immutable set of OHLC style values used when rendering an OHLC series.
 */
public final class OHLCStyleValuesForRendering extends OhlcBarGeometry {
    private final int[] colors;
    private final int[] gradientColors;
    private final float[] trunkWidths;
    private final float[] armWidths;

    /**
     * Called only from build(); it checks each array again so that no field of an instance is ever
     * null, and keeps the arrays by reference.
     */
    private OHLCStyleValuesForRendering(int[] colors, int[] gradientColors, float[] trunkWidths, float[] armWidths) {
        if (colors == null) {
            throw new NullPointerException("Null colors");
        }
        this.colors = colors;
        if (gradientColors == null) {
            throw new NullPointerException("Null gradientColors");
        }
        this.gradientColors = gradientColors;
        if (trunkWidths == null) {
            throw new NullPointerException("Null trunkWidths");
        }
        this.trunkWidths = trunkWidths;
        if (armWidths == null) {
            throw new NullPointerException("Null armWidths");
        }
        this.armWidths = armWidths;
    }

    /**
     * getFillIndices returns the colors field; each accessor pairs with the builder setter of the
     * same name, e.g. getTrunkCoords returns what setTrunkCoords stored in trunkWidths.
     */
    @Override
    public int[] getFillIndices() {
        return colors;
    }

    @Override
    public int[] getStrokeIndices() {
        return gradientColors;
    }

    @Override
    public float[] getTrunkCoords() {
        return trunkWidths;
    }

    @Override
    public float[] getArmCoords() {
        return armWidths;
    }

    /**
     * Accepts any OhlcBarGeometry and compares the four arrays by content, reading fields directly
     * when the other side is also this class and accessors otherwise; anything else, null
     * included, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OhlcBarGeometry) {
            OhlcBarGeometry that = (OhlcBarGeometry) o;
            return Arrays.equals(this.colors, (that instanceof OHLCStyleValuesForRendering) ? ((OHLCStyleValuesForRendering) that).colors : that.getFillIndices())
                    && Arrays.equals(this.gradientColors, (that instanceof OHLCStyleValuesForRendering) ? ((OHLCStyleValuesForRendering) that).gradientColors : that.getStrokeIndices())
                    && Arrays.equals(this.trunkWidths, (that instanceof OHLCStyleValuesForRendering) ? ((OHLCStyleValuesForRendering) that).trunkWidths : that.getTrunkCoords())
                    && Arrays.equals(this.armWidths, (that instanceof OHLCStyleValuesForRendering) ? ((OHLCStyleValuesForRendering) that).armWidths : that.getArmCoords());
        }
        return false;
    }

    /**
     * Multiplies the running value by 1000003 and then XORs in each array's Arrays.hashCode, in
     * field order. With an empty colors array, whose content hash is 1, the first step gives
     * 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= Arrays.hashCode(colors);
        h *= 1000003;
        h ^= Arrays.hashCode(gradientColors);
        h *= 1000003;
        h ^= Arrays.hashCode(trunkWidths);
        h *= 1000003;
        h ^= Arrays.hashCode(armWidths);
        return h;
    }

    @Override
    public String toString() {
        return "OHLCStyleValuesForRendering{"
                + "colors=" + Arrays.toString(colors) + ", "
                + "gradientColors=" + Arrays.toString(gradientColors) + ", "
                + "trunkWidths=" + Arrays.toString(trunkWidths) + ", "
                + "armWidths=" + Arrays.toString(armWidths)
                + "}";
    }

    /**
     * Null in any field means that array was never set; setters can be chained, a repeated call
     * overwrites the earlier array, and the arrays are passed on to the instance as given.
     */
    public static final class OHLCStyleValuesForRenderingBuilder extends OhlcBarGeometry.Builder {
        private int[] colors;
        private int[] gradientColors;
        private float[] trunkWidths;
        private float[] armWidths;

        @Override
        public OhlcBarGeometry.Builder setFillIndices(int[] fillIndices) {
            this.colors = fillIndices;
            return this;
        }

        @Override
        public OhlcBarGeometry.Builder setStrokeIndices(int[] strokeIndices) {
            this.gradientColors = strokeIndices;
            return this;
        }

        @Override
        public OhlcBarGeometry.Builder setTrunkCoords(float[] trunkCoords) {
            this.trunkWidths = trunkCoords;
            return this;
        }

        @Override
        public OhlcBarGeometry.Builder setArmCoords(float[] armCoords) {
            this.armWidths = armCoords;
            return this;
        }

        /**
         * With all four arrays unset the message reads Missing required properties: colors
         * gradientColors trunkWidths armWidths; nothing is built unless every array is present.
         */
        @Override
        public OhlcBarGeometry build() {
            String missing = "";
            if (this.colors == null) {
                missing += " colors";
            }
            if (this.gradientColors == null) {
                missing += " gradientColors";
            }
            if (this.trunkWidths == null) {
                missing += " trunkWidths";
            }
            if (this.armWidths == null) {
                missing += " armWidths";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new OHLCStyleValuesForRendering(
                    this.colors,
                    this.gradientColors,
                    this.trunkWidths,
                    this.armWidths);
        }

    }
}
