/*
 * Posts and cancels unit tasks, and drains a list of them using block, timeout and all flags;
 * drain may be interrupted or fail with TaskFailure.
 */
package app.executor;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface TaskSignals {
    boolean cancel(Function0<Unit> task);

    List<Function0<Unit>> drain(boolean block, long timeout, boolean all) throws InterruptedException, TaskFailure;

    boolean post(Function0<Unit> event);
}
