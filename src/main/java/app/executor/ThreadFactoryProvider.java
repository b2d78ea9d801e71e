/*
 * Adds a settable thread factory that takes a Runnable, a name string and an integer.
 */
package app.executor;

import kotlin.jvm.functions.Function3;

public interface ThreadFactoryProvider extends ThreadConfigurer {
    void setThreadFactory(Function3<? super Runnable, ? super String, ? super Integer, ? extends Thread> threadFactory);
}
