/*
 * A task source that can be attached to a signals target and given a failure callback.
 */
package app.executor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface TaskSink extends TaskSource {
    void attach(TaskSignals target);

    void setOnFailure(Function1<? super Exception, Unit> onFailure);
}
