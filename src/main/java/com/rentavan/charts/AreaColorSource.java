/*
 * Supplies the four area fill colours of a chart series through three shared strategies that read
 * from an AreaColors object passed on each call. WITH_GRADIENT passes every colour through, SOLID
 * reuses the main and below-baseline colours as their own gradient ends, and NONE reports zero for
 * all of them, so one strategy instance can serve many series.
 */
package com.rentavan.charts;

public interface AreaColorSource {
	public static final AreaColorSource WITH_GRADIENT = new AreaColorSource() {
		
		@Override
		public int getAreaColor(AreaColors source) {
			return source.getAreaColor();
		}

		@Override
		public int getAreaColorBelowBaseline(AreaColors source) {
			return source.getAreaColorBelowBaseline();
		}

		@Override
		public int getAreaColorGradient(AreaColors source) {
			return source.getAreaColorGradient();
		}

		@Override
		public int getAreaColorGradientBelowBaseline(AreaColors source) {
			return source.getAreaColorGradientBelowBaseline();
		}
		
		@Override
		public boolean hasAreaColor(AreaColors source) {
			// A colour of 0 counts as unset, so a series with only a gradient colour set still
			// counts as having an area fill.
			return getAreaColor(source) != 0
				|| getAreaColorBelowBaseline(source) != 0
				|| getAreaColorGradient(source) != 0
				|| getAreaColorGradientBelowBaseline(source) != 0;
		}
	};
	
	public static final AreaColorSource SOLID = new AreaColorSource() {
		
		@Override
		public int getAreaColor(AreaColors source) {
			return source.getAreaColor();
		}

		@Override
		public int getAreaColorBelowBaseline(AreaColors source) {
			return source.getAreaColorBelowBaseline();
		}

		@Override
		public int getAreaColorGradient(AreaColors source) {
			// Handing back the base colour makes both ends of the gradient the same, so the fill
			// comes out flat.
			return source.getAreaColor();
		}

		@Override
		public int getAreaColorGradientBelowBaseline(AreaColors source) {
			return source.getAreaColorBelowBaseline();
		}
		
		@Override
		public boolean hasAreaColor(AreaColors source) {
			// Only the two base colours are checked, since the gradient getters above just repeat
			// them.
			return getAreaColor(source) != 0
				|| getAreaColorBelowBaseline(source) != 0;
		}
	};
	
	public static final AreaColorSource NONE = new AreaColorSource() {
		
		@Override
		public int getAreaColor(AreaColors source) {
			return 0;
		}

		@Override
		public int getAreaColorBelowBaseline(AreaColors source) {
			return 0;
		}

		@Override
		public int getAreaColorGradient(AreaColors source) {
			return 0;
		}

		@Override
		public int getAreaColorGradientBelowBaseline(AreaColors source) {
			return 0;
		}
		
		@Override
		public boolean hasAreaColor(AreaColors source) {
			return false;
		}
	};
	
	int getAreaColor(AreaColors source);
	int getAreaColorBelowBaseline(AreaColors source);
	int getAreaColorGradient(AreaColors source);
	int getAreaColorGradientBelowBaseline(AreaColors source);
	boolean hasAreaColor(AreaColors source);
}
