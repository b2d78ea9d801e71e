/*
 * Exposes a two-argument handler and the sink and source task endpoints.
 */
package app.executor;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface ChannelSource {
    Function2<Object, Object, Unit> getHandler();

    TaskSource getSink();

    TaskSource getSource();
}
