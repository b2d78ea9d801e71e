/*
 * Sets a name, a priority and a start callback that receives a TaskListener.
 */
package app.executor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ThreadConfigurer {
    void setName(String name);

    void setOnStart(Function1<? super TaskListener, Unit> onStart);

    void setPriority(int priority);
}
