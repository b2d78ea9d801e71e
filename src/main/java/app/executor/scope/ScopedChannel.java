/*
 * A scope source whose target can be attached and whose TaskSource factory can be replaced, using
 * wildcard-typed arguments.
 */
package app.executor.scope;

import app.executor.ChannelSource;
import app.executor.TaskSignals;
import app.executor.TaskSource;

import kotlin.jvm.functions.Function2;

public interface ScopedChannel extends ScopeSource {
    void attach(TaskSignals target);

    void setFactory(Function2<? super TaskSignals, ? super ChannelSource, ? extends TaskSource> function);
}
