package app.executor;

import core.VoidValue;

import kotlin.jvm.functions.Function1;

/**
 * Thread name, priority and start hook, which receives a listener.
 */
public interface ThreadConfigurer {
    void setName(String name);

    void setOnStart(Function1<? super TaskListener, VoidValue> onStart);

    void setPriority(int priority);
}
