package com.rentavan.charts;

/**
 * A tooltip refresh action is a simple action to signal that the tooltip should
 * be refreshed.
 */
public class TooltipRefreshAction extends ChartCommand {

    /**
     * One TYPE is shared by every instance and identifies this kind of command.
     */
    public final static ChartCommandType TYPE = new ChartCommandType();

    public static interface Refreshable extends ChartCommandTarget {

        /**
         * Render the tooltip.
         */
        public void refresh();
    }

    @Override
    public ChartCommandType getType() {

        return TYPE;
    }

    @Override
    public void accept(final ChartCommandTarget visitor) {

        // The visitor must implement Refreshable, or the cast throws ClassCastException.
        applyRefresh((Refreshable) visitor);
    }

    public void applyRefresh(final Refreshable refresh) {

        refresh.refresh();
    }

}
