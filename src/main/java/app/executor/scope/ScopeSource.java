/*
 * Exposes a signals target and a factory that builds a TaskSource from signals and a
 * ChannelSource.
 */
package app.executor.scope;

import app.executor.ChannelSource;
import app.executor.TaskSignals;
import app.executor.TaskSource;

import kotlin.jvm.functions.Function2;

public interface ScopeSource {
    Function2<TaskSignals, ChannelSource, TaskSource> getFactory();

    TaskSignals getTarget();
}
