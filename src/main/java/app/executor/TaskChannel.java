/*
 * A channel source whose sink and source are narrowed to TaskSink, with settable completion, error
 * and update callbacks.
 */
package app.executor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface TaskChannel extends ChannelSource {
    TaskSink getSink();

    TaskSink getSource();

    void setOnComplete(Function1<? super TaskSink, Unit> onComplete);

    void setOnError(Function1<? super TaskSink, Unit> onError);

    void setOnUpdate(Function2<Object, Object, Unit> onUpdate);
}
