package com.rentavan.charts;

/**
 * A command the chart sends to the targets listening for its type (see {@link EventDispatcher}).
 */
public abstract class ChartCommand {

    /** Identifies a kind of command; each kind holds one shared instance. */
    public static class ChartCommandType {
    }

    /** A receiver of commands; each kind of command names the interface its targets have. */
    public interface ChartCommandTarget {
    }

    /** Hands the command to a target of its type. */
    public abstract void accept(ChartCommandTarget target);

    public abstract ChartCommandType getType();
}
