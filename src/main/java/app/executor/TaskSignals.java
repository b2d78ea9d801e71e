package app.executor;

import java.util.List;

import core.VoidValue;

import kotlin.jvm.functions.Function0;

/**
 * Tasks can be posted, cancelled, or drained in one batch.
 */
public interface TaskSignals {
    boolean cancel(Function0<VoidValue> task);

    List<Function0<VoidValue>> drain(boolean block, long timeout, boolean all) throws InterruptedException, TaskFailure;

    boolean post(Function0<VoidValue> event);
}
