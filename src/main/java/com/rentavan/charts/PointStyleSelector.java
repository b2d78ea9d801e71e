package com.rentavan.charts;

/**
 * Selects the point style based on a series and index in the series
 */
public interface PointStyleSelector
{
    PointStyle getPointStyleFor(int index, PointSelectable selectable, PointStyleSource source);
    
    /**
     * Selects the appropriate point style: selected or otherwise
     */
    PointStyleSelector DEFAULT_SELECTOR = new PointStyleSelector()
    {
        @Override
        public PointStyle getPointStyleFor(int index, PointSelectable selectable, PointStyleSource source)
        {
            // Selection is read from the selectable and the style from the source, which may be
            // different objects.
            return selectable.isPointSelected(index) ? source.getSelectedPointStyle() : source.getPointStyle();
        }
    };
}
