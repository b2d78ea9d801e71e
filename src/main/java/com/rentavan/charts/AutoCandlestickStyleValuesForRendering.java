/*
 * Holds eight candlestick rendering values and returns each one through the matching
 * CandlestickRenderData getter. Because the constructor is private, instances come only from the
 * nested Builder. The Builder's setters store the values, build reports every unset one in a
 * single IllegalStateException, and the constructor then rejects null arrays. Arrays are kept and
 * returned by reference, so later changes to them show in equals, hashCode and toString, which
 * compare and print array contents.
 */
package com.rentavan.charts;

import java.util.Arrays;
import java.util.Objects;

public final class AutoCandlestickStyleValuesForRendering extends CandlestickRenderData {
	private final int[] colors;
	private final int[] gradientColors;
	private final int[] outlineColors;
	private final int[] stickColors;
	private final float[] outlineWidths;
	private final float[] stickWidths;
	private final boolean shouldDrawOutlines;
	private final boolean shouldDrawSticks;

	/**
	 * A null array fails here with a NullPointerException that names the field. The two booleans
	 * arrive already unboxed by build.
	 */
	private AutoCandlestickStyleValuesForRendering(int[] colors, int[] gradientColors, int[] outlineColors, int[] stickColors, float[] outlineWidths, float[] stickWidths, boolean shouldDrawOutlines, boolean shouldDrawSticks) {
        this.colors = Objects.requireNonNull(colors, "Null colors");
        this.gradientColors = Objects.requireNonNull(gradientColors, "Null gradientColors");
        this.outlineColors = Objects.requireNonNull(outlineColors, "Null outlineColors");
        this.stickColors = Objects.requireNonNull(stickColors, "Null stickColors");
        this.outlineWidths = Objects.requireNonNull(outlineWidths, "Null outlineWidths");
        this.stickWidths = Objects.requireNonNull(stickWidths, "Null stickWidths");
        this.shouldDrawOutlines = shouldDrawOutlines;
        this.shouldDrawSticks = shouldDrawSticks;
	}

	/**
	 * Getters return their fields by reference, with no copy. The pairing follows declaration
	 * order: colors backs getHighIndices, outlineWidths backs getBodyWidths and shouldDrawSticks
	 * backs isClosedCandle.
	 */
	@Override
	public int[] getHighIndices() {
		return colors;
	}

	@Override
	public int[] getLowIndices() {
		return gradientColors;
	}

	@Override
	public int[] getOpenIndices() {
		return outlineColors;
	}

	@Override
	public int[] getCloseIndices() {
		return stickColors;
	}

	@Override
	public float[] getBodyWidths() {
		return outlineWidths;
	}

	@Override
	public float[] getWickWidths() {
		return stickWidths;
	}

	@Override
	public boolean isHollow() {
		return shouldDrawOutlines;
	}

	@Override
	public boolean isClosedCandle() {
		return shouldDrawSticks;
	}

	@Override
	public String toString() {
		// The text starts with "CandlestickStyleValuesForRendering{" and prints each array's
		// contents through Arrays.toString.
		return "CandlestickStyleValuesForRendering{" +
				"colors=" + Arrays.toString(colors) + ", " +
				"gradientColors=" + Arrays.toString(gradientColors) + ", " +
				"outlineColors=" + Arrays.toString(outlineColors) + ", " +
				"stickColors=" + Arrays.toString(stickColors) + ", " +
				"outlineWidths=" + Arrays.toString(outlineWidths) + ", " +
				"stickWidths=" + Arrays.toString(stickWidths) + ", " +
				"shouldDrawOutlines=" + shouldDrawOutlines + ", " +
				"shouldDrawSticks=" + shouldDrawSticks +
				"}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any CandlestickRenderData. Another instance of this class is read through its
		// fields, while any other implementation is read through its getters. Arrays match when
		// their contents match element by element.
		if (o instanceof CandlestickRenderData) {
			CandlestickRenderData that = (CandlestickRenderData) o;
			return (Arrays.equals(this.colors, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).colors : that.getHighIndices()))
					&& (Arrays.equals(this.gradientColors, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).gradientColors : that.getLowIndices()))
					&& (Arrays.equals(this.outlineColors, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).outlineColors : that.getOpenIndices()))
					&& (Arrays.equals(this.stickColors, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).stickColors : that.getCloseIndices()))
					&& (Arrays.equals(this.outlineWidths, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).outlineWidths : that.getBodyWidths()))
					&& (Arrays.equals(this.stickWidths, (o instanceof AutoCandlestickStyleValuesForRendering) ? ((AutoCandlestickStyleValuesForRendering) o).stickWidths : that.getWickWidths()))
					&& (this.shouldDrawOutlines == that.isHollow())
					&& (this.shouldDrawSticks == that.isClosedCandle());
		}
		// Null also ends here, since instanceof is false for null.
		return false;
	}

	@Override
	public int hashCode() {
		// Multiplies by 1000003 and then XORs in the next field's hash, in the same field order
		// equals uses, wrapping on overflow. For example, colors {0} has Arrays.hashCode 31, so
		// after the first step h is 1000003 ^ 31 = 1000028. Arrays with equal contents hash alike,
		// which keeps this consistent with equals.
		int h = 1;
		h *= 1000003;
		h ^= Arrays.hashCode(this.colors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.gradientColors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.outlineColors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.stickColors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.outlineWidths);
		h *= 1000003;
		h ^= Arrays.hashCode(this.stickWidths);
		h *= 1000003;
		h ^= this.shouldDrawOutlines ? 1231 : 1237;
		h *= 1000003;
		h ^= this.shouldDrawSticks ? 1231 : 1237;
		return h;
	}

    /**
     * Setters overwrite earlier values, keep the given array references and return this builder
     * for chaining. setHasRisingFlag fills shouldDrawOutlines, which isHollow reads.
     * setHasFallingFlag fills shouldDrawSticks, which isClosedCandle reads.
     */
    public static final class Builder extends CandlestickRenderData.Builder {
        private int[] colors;
        private int[] gradientColors;
        private int[] outlineColors;
        private int[] stickColors;
        private float[] outlineWidths;
        private float[] stickWidths;
        /**
         * Boxed so that build can tell an unset flag, which is null, apart from one set to false.
         */
        private Boolean shouldDrawOutlines;
        private Boolean shouldDrawSticks;

        @Override
        public CandlestickRenderData.Builder setHighIndices(int[] highIndices) {
            this.colors = highIndices;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setLowIndices(int[] lowIndices) {
            this.gradientColors = lowIndices;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setOpenIndices(int[] openIndices) {
            this.outlineColors = openIndices;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setCloseIndices(int[] closeIndices) {
            this.stickColors = closeIndices;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setBodyWidths(float[] bodyWidths) {
            this.outlineWidths = bodyWidths;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setWickWidths(float[] wickWidths) {
            this.stickWidths = wickWidths;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setHasRisingFlag(boolean hasRisingFlag) {
            this.shouldDrawOutlines = hasRisingFlag;
            return this;
        }

        @Override
        public CandlestickRenderData.Builder setHasFallingFlag(boolean hasFallingFlag) {
            this.shouldDrawSticks = hasFallingFlag;
            return this;
        }

        @Override
        public CandlestickRenderData build() {
            // Collects every missing name, each with a leading space, so one exception lists them
            // all. For example, a builder with only the six arrays set throws "Missing required
            // properties: shouldDrawOutlines shouldDrawSticks". Passing null to a setter counts as
            // unset.
            String missing = "";
            if (this.colors == null) {
                missing += " colors";
            }
            if (this.gradientColors == null) {
                missing += " gradientColors";
            }
            if (this.outlineColors == null) {
                missing += " outlineColors";
            }
            if (this.stickColors == null) {
                missing += " stickColors";
            }
            if (this.outlineWidths == null) {
                missing += " outlineWidths";
            }
            if (this.stickWidths == null) {
                missing += " stickWidths";
            }
            if (this.shouldDrawOutlines == null) {
                missing += " shouldDrawOutlines";
            }
            if (this.shouldDrawSticks == null) {
                missing += " shouldDrawSticks";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the two flags cannot meet a null here, since every check above has passed.
            return new AutoCandlestickStyleValuesForRendering(
                    this.colors,
                    this.gradientColors,
                    this.outlineColors,
                    this.stickColors,
                    this.outlineWidths,
                    this.stickWidths,
                    this.shouldDrawOutlines,
                    this.shouldDrawSticks);
        }
	}
}
