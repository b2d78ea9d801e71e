/*
 * Holds a fixed set of fourteen bar/column rendering values and returns each one through the
 * matching BarColumnRenderData getter. Because the constructor is private, instances come only
 * from the nested Builder. Callers set each property on a Builder and then call build, which
 * reports every unset property in one exception before handing the values to the constructor. The
 * constructor then rejects any null array or list. Arrays and lists are kept by reference rather
 * than copied, so the getters hand out the same objects the builder received, and later changes to
 * those objects show up in equals, hashCode and toString.
 */
package com.rentavan.charts;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class AutoBarColumnStyleValuesForRendering extends BarColumnRenderData {
	private final int[] areaColors;
	private final int[] areaColorsBelowBaseline;
	private final int[] areaColorGradients;
	private final int[] areaColorGradientsBelowBaseline;
	private final int[] lineColors;
	private final int[] lineColorsBelowBaseline;
	private final float[] lineWidths;
	private final int[] gradientStopsCounts;
	private final List<int[]> gradientColors;
	private final List<float[]> gradientLocations;
	private final int gradientDirection;
	private final float[] cornerRatios;
	private final boolean shouldDrawLines;
	private final boolean shouldDrawArea;

	/**
	 * Each null array or list fails here with a NullPointerException that names the field. The int
	 * and the two booleans arrive already unboxed from the builder's Integer and Boolean fields,
	 * so they cannot be null at this point.
	 */
	private AutoBarColumnStyleValuesForRendering(int[] areaColors, int[] areaColorsBelowBaseline, int[] areaColorGradients, int[] areaColorGradientsBelowBaseline, int[] lineColors, int[] lineColorsBelowBaseline, float[] lineWidths, int[] gradientStopsCounts, List<int[]> gradientColors, List<float[]> gradientLocations, int gradientDirection, float[] cornerRatios, boolean shouldDrawLines, boolean shouldDrawArea) {
        this.areaColors = Objects.requireNonNull(areaColors, "Null areaColors");
        this.areaColorsBelowBaseline = Objects.requireNonNull(areaColorsBelowBaseline, "Null areaColorsBelowBaseline");
        this.areaColorGradients = Objects.requireNonNull(areaColorGradients, "Null areaColorGradients");
        this.areaColorGradientsBelowBaseline = Objects.requireNonNull(areaColorGradientsBelowBaseline, "Null areaColorGradientsBelowBaseline");
        this.lineColors = Objects.requireNonNull(lineColors, "Null lineColors");
        this.lineColorsBelowBaseline = Objects.requireNonNull(lineColorsBelowBaseline, "Null lineColorsBelowBaseline");
        this.lineWidths = Objects.requireNonNull(lineWidths, "Null lineWidths");
        this.gradientStopsCounts = Objects.requireNonNull(gradientStopsCounts, "Null gradientStopsCounts");
        this.gradientColors = Objects.requireNonNull(gradientColors, "Null gradientColors");
        this.gradientLocations = Objects.requireNonNull(gradientLocations, "Null gradientLocations");
        this.gradientDirection = gradientDirection;
        this.cornerRatios = Objects.requireNonNull(cornerRatios, "Null cornerRatios");
        this.shouldDrawLines = shouldDrawLines;
        this.shouldDrawArea = shouldDrawArea;
	}

	/**
	 * Each getter returns its field directly, with no copy. The pairing follows declaration order,
	 * not the names: areaColors backs getFillLeftIndices, gradientStopsCounts backs
	 * getCornerIndices and gradientDirection backs getNumberOfEdges. Trace data by this pairing.
	 */
	@Override
	public int[] getFillLeftIndices() {
		return areaColors;
	}

	@Override
	public int[] getFillRightIndices() {
		return areaColorsBelowBaseline;
	}

	@Override
	public int[] getFillTopIndices() {
		return areaColorGradients;
	}

	@Override
	public int[] getFillBottomIndices() {
		return areaColorGradientsBelowBaseline;
	}

	@Override
	public int[] getLineStartIndices() {
		return lineColors;
	}

	@Override
	public int[] getLineEndIndices() {
		return lineColorsBelowBaseline;
	}

	@Override
	public float[] getLineValues() {
		return lineWidths;
	}

	@Override
	public int[] getCornerIndices() {
		return gradientStopsCounts;
	}

	@Override
	public List<int[]> getEdgeIndices() {
		return gradientColors;
	}

	@Override
	public List<float[]> getEdgeValues() {
		return gradientLocations;
	}

	@Override
	public int getNumberOfEdges() {
		return gradientDirection;
	}

	@Override
	public float[] getBarOffsets() {
		return cornerRatios;
    }

	@Override
	public boolean hasLine() {
		return shouldDrawLines;
	}

	@Override
	public boolean hasFill() {
		return shouldDrawArea;
	}

	@Override
	public String toString() {
		// The text starts with "BarColumnStyleValuesForRendering{". The top-level arrays print
		// through Arrays.toString, so their contents appear. The two lists print through
		// List.toString, which shows each array element by its default type-and-hash string rather
		// than its values.
		return "BarColumnStyleValuesForRendering{" +
				"areaColors=" + Arrays.toString(areaColors) + ", " +
				"areaColorsBelowBaseline=" + Arrays.toString(areaColorsBelowBaseline) + ", " +
				"areaColorGradients=" + Arrays.toString(areaColorGradients) + ", " +
				"areaColorGradientsBelowBaseline=" + Arrays.toString(areaColorGradientsBelowBaseline) + ", " +
				"lineColors=" + Arrays.toString(lineColors) + ", " +
				"lineColorsBelowBaseline=" + Arrays.toString(lineColorsBelowBaseline) + ", " +
				"lineWidths=" + Arrays.toString(lineWidths) + ", " +
				"gradientStopsCounts=" + Arrays.toString(gradientStopsCounts) + ", " +
				"gradientColors=" + gradientColors + ", " +
				"gradientLocations=" + gradientLocations + ", " +
				"gradientDirection=" + gradientDirection + ", " +
				"cornerRatios=" + Arrays.toString(cornerRatios) + ", " +
				"shouldDrawLines=" + shouldDrawLines + ", " +
				"shouldDrawArea=" + shouldDrawArea +
				"}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any BarColumnRenderData can compare equal, not only this class. When o is this class,
		// its fields are read directly; otherwise its getters are called. The result against
		// another implementation therefore depends on what that class's getters return.
		if (o instanceof BarColumnRenderData) {
			BarColumnRenderData that = (BarColumnRenderData) o;
			// Arrays.equals compares element by element, so a separately built {1, 2} matches
			// another {1, 2}. The two lists further down go through List.equals, which compares
			// their array elements by reference. Lists holding distinct arrays with the same
			// contents are therefore not equal.
			return (Arrays.equals(this.areaColors, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).areaColors : that.getFillLeftIndices()))
					&& (Arrays.equals(this.areaColorsBelowBaseline, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).areaColorsBelowBaseline : that.getFillRightIndices()))
					&& (Arrays.equals(this.areaColorGradients, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).areaColorGradients : that.getFillTopIndices()))
					&& (Arrays.equals(this.areaColorGradientsBelowBaseline, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).areaColorGradientsBelowBaseline : that.getFillBottomIndices()))
					&& (Arrays.equals(this.lineColors, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).lineColors : that.getLineStartIndices()))
					&& (Arrays.equals(this.lineColorsBelowBaseline, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).lineColorsBelowBaseline : that.getLineEndIndices()))
					&& (Arrays.equals(this.lineWidths, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).lineWidths : that.getLineValues()))
					&& (Arrays.equals(this.gradientStopsCounts, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).gradientStopsCounts : that.getCornerIndices()))
					&& (this.gradientColors.equals(that.getEdgeIndices()))
					&& (this.gradientLocations.equals(that.getEdgeValues()))
					&& (this.gradientDirection == that.getNumberOfEdges())
					&& (Arrays.equals(this.cornerRatios, (o instanceof AutoBarColumnStyleValuesForRendering) ? ((AutoBarColumnStyleValuesForRendering) o).cornerRatios : that.getBarOffsets()))
					&& (this.shouldDrawLines == that.hasLine())
					&& (this.shouldDrawArea == that.hasFill());
		}
		// Null also lands here, because instanceof is false for null.
		return false;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003
		// and then XORs in that field's hash; int overflow simply wraps. For example, an empty
		// areaColors gives Arrays.hashCode 1, so after the first step h is 1000003 ^ 1 = 1000002.
		int h = 1;
		h *= 1000003;
		h ^= Arrays.hashCode(this.areaColors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.areaColorsBelowBaseline);
		h *= 1000003;
		h ^= Arrays.hashCode(this.areaColorGradients);
		h *= 1000003;
		h ^= Arrays.hashCode(this.areaColorGradientsBelowBaseline);
		h *= 1000003;
		h ^= Arrays.hashCode(this.lineColors);
		h *= 1000003;
		h ^= Arrays.hashCode(this.lineColorsBelowBaseline);
		h *= 1000003;
		h ^= Arrays.hashCode(this.lineWidths);
		h *= 1000003;
		h ^= Arrays.hashCode(this.gradientStopsCounts);
		h *= 1000003;
		// List.hashCode folds in each array's identity hash, which matches the by-reference
		// comparison equals uses for these lists. Equal instances therefore still hash alike.
		h ^= this.gradientColors.hashCode();
		h *= 1000003;
		h ^= this.gradientLocations.hashCode();
		h *= 1000003;
		h ^= this.gradientDirection;
		h *= 1000003;
		h ^= Arrays.hashCode(this.cornerRatios);
		h *= 1000003;
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		h ^= this.shouldDrawLines ? 1231 : 1237;
		h *= 1000003;
		h ^= this.shouldDrawArea ? 1231 : 1237;
		return h;
	}

    /**
     * Collects the properties one setter at a time. Each setter overwrites any earlier value,
     * keeps the reference it is given and returns this builder, so calls can be chained. Passing
     * null to a setter leaves that property counted as unset. build reads the current fields
     * without clearing them, so a second build yields an instance sharing the same arrays and
     * lists.
     */
    public static final class Builder extends BarColumnRenderData.Builder {
        private int[] areaColors;
        private int[] areaColorsBelowBaseline;
        private int[] areaColorGradients;
        private int[] areaColorGradientsBelowBaseline;
        private int[] lineColors;
        private int[] lineColorsBelowBaseline;
        private float[] lineWidths;
        private int[] gradientStopsCounts;
        private List<int[]> gradientColors;
        private List<float[]> gradientLocations;
        /**
         * The boxed Integer and Boolean fields let build tell an unset value, which is null, apart
         * from a set 0 or false.
         */
        private Integer gradientDirection;
        private float[] cornerRatios;
        private Boolean shouldDrawLines;
        private Boolean shouldDrawArea;

        @Override
        public BarColumnRenderData.Builder setFillLeftIndices(int[] fillLeftIndices) {
            this.areaColors = fillLeftIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setFillRightIndices(int[] fillRightIndices) {
            this.areaColorsBelowBaseline = fillRightIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setFillTopIndices(int[] fillTopIndices) {
            this.areaColorGradients = fillTopIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setFillBottomIndices(int[] fillBottomIndices) {
            this.areaColorGradientsBelowBaseline = fillBottomIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setLineStartIndices(int[] lineStartIndices) {
            this.lineColors = lineStartIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setLineEndIndices(int[] lineEndIndices) {
            this.lineColorsBelowBaseline = lineEndIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setLineValues(float[] lineValues) {
            this.lineWidths = lineValues;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setCornerIndices(int[] cornerIndices) {
            this.gradientStopsCounts = cornerIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setEdgeIndices(List<int[]> edgeIndices) {
            this.gradientColors = edgeIndices;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setEdgeValues(List<float[]> edgeValues) {
            this.gradientLocations = edgeValues;
            return this;
        }

        /**
         * The int is boxed on assignment, so after this call gradientDirection is non-null even
         * when the value is 0.
         */
        @Override
        public BarColumnRenderData.Builder setNumberOfEdges(int numberOfEdges) {
            this.gradientDirection = numberOfEdges;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setBarOffsets(float[] barOffsets) {
            this.cornerRatios = barOffsets;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setHasLine(boolean hasLine) {
            this.shouldDrawLines = hasLine;
            return this;
        }

        @Override
        public BarColumnRenderData.Builder setHasFill(boolean hasFill) {
            this.shouldDrawArea = hasFill;
            return this;
        }

        @Override
        public BarColumnRenderData build() {
            // Every missing name is appended with a leading space instead of stopping at the first
            // one, so a single exception lists them all. For example, leaving only lineWidths and
            // shouldDrawArea unset throws "Missing required properties: lineWidths
            // shouldDrawArea".
            String missing = "";
            if (this.areaColors == null) {
                missing += " areaColors";
            }
            if (this.areaColorsBelowBaseline == null) {
                missing += " areaColorsBelowBaseline";
            }
            if (this.areaColorGradients == null) {
                missing += " areaColorGradients";
            }
            if (this.areaColorGradientsBelowBaseline == null) {
                missing += " areaColorGradientsBelowBaseline";
            }
            if (this.lineColors == null) {
                missing += " lineColors";
            }
            if (this.lineColorsBelowBaseline == null) {
                missing += " lineColorsBelowBaseline";
            }
            if (this.lineWidths == null) {
                missing += " lineWidths";
            }
            if (this.gradientStopsCounts == null) {
                missing += " gradientStopsCounts";
            }
            if (this.gradientColors == null) {
                missing += " gradientColors";
            }
            if (this.gradientLocations == null) {
                missing += " gradientLocations";
            }
            if (this.gradientDirection == null) {
                missing += " gradientDirection";
            }
            if (this.cornerRatios == null) {
                missing += " cornerRatios";
            }
            if (this.shouldDrawLines == null) {
                missing += " shouldDrawLines";
            }
            if (this.shouldDrawArea == null) {
                missing += " shouldDrawArea";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passing gradientDirection, shouldDrawLines and shouldDrawArea unboxes them. This
            // line is reached only after the null checks above have passed, so the unboxing cannot
            // meet a null.
            return new AutoBarColumnStyleValuesForRendering(
                    this.areaColors,
                    this.areaColorsBelowBaseline,
                    this.areaColorGradients,
                    this.areaColorGradientsBelowBaseline,
                    this.lineColors,
                    this.lineColorsBelowBaseline,
                    this.lineWidths,
                    this.gradientStopsCounts,
                    this.gradientColors,
                    this.gradientLocations,
                    this.gradientDirection,
                    this.cornerRatios,
                    this.shouldDrawLines,
                    this.shouldDrawArea);
        }
	}
}
