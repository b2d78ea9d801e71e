/*
 * Carries one boolean to a command target. accept casts the target to EnabledListener and calls
 * onEnabledChanged with the stored value, and every instance reports the same shared INSTANCE as
 * its type.
 */
package com.rentavan.charts;

public class BooleanChangeNotifier extends ChartCommand
{
    public static final ChartCommandType INSTANCE = new ChartCommandType();

    private final boolean enabled;

    public BooleanChangeNotifier(boolean newState)
    {
        super();

        enabled = newState;
    }

    @Override
    public void accept(ChartCommandTarget target)
    {
        // A target that does not implement EnabledListener fails here with a ClassCastException.
        dispatchEnabled((EnabledListener)target);
    }

    public void dispatchEnabled(EnabledListener listener)
    {
        listener.onEnabledChanged(enabled);
    }

    @Override
    public ChartCommandType getType()
    {
        return INSTANCE;
    }

    public interface EnabledListener extends ChartCommand.ChartCommandTarget
    {
        void onEnabledChanged(boolean enabled);
    }
}
