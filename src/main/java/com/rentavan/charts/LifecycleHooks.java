package com.rentavan.charts;

/**
 * An interface for 'hooks' run around layout.
 */
public interface LifecycleHooks {

    /**
     * Hook run before layout (and updates).
     */
    void prepare();
    /**
     * Hook run after layout and after updates.
     */
    void finish();
}
