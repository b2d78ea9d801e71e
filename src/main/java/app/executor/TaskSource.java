/*
 * Runs unit tasks and exposes the signals target and an exception handler.
 */
package app.executor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface TaskSource {
    Function1<Exception, Unit> getErrorHandler();

    TaskSignals getTarget();

    void execute(Function0<Unit> task);
}
