package app.executor;

import core.VoidValue;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a sink and a source with one handler taking two arguments.
 */
public interface ChannelSource {
    Function2<Object, Object, VoidValue> getHandler();

    TaskSource getSink();

    TaskSource getSource();
}
