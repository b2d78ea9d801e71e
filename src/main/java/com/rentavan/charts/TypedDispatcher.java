/*
 * A chart command that runs process on its target, with every instance sharing the type
 * SHARED_KEY; accept casts the target, so any target that is not an ActionTarget throws
 * ClassCastException.
 */
package com.rentavan.charts;

public class TypedDispatcher extends ChartCommand {

    public static final ChartCommand.ChartCommandType SHARED_KEY = new ChartCommand.ChartCommandType();

    public interface ActionTarget extends ChartCommand.ChartCommandTarget {
        void process();
    }

    @Override
    public void accept(ChartCommand.ChartCommandTarget target) {
        dispatch((ActionTarget) target);
    }

    public void dispatch(ActionTarget target) {
        target.process();
    }

    @Override
    public ChartCommand.ChartCommandType getType() {
        return SHARED_KEY;
    }
}
