package app.executor;

import core.VoidValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adds completion, error and update hooks to a channel's sink and source.
 */
public interface TaskChannel extends ChannelSource {
    TaskSink getSink();

    TaskSink getSource();

    void setOnComplete(Function1<? super TaskSink, VoidValue> onComplete);

    void setOnError(Function1<? super TaskSink, VoidValue> onError);

    void setOnUpdate(Function2<Object, Object, VoidValue> onUpdate);
}
