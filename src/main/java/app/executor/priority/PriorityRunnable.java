/*
 * Sets the current thread's OS priority from the given level, then runs the wrapped task on that
 * same thread.
 */
package app.executor.priority;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final PriorityLevel priority;
    public final Runnable task;

    public PriorityRunnable(PriorityLevel priorityLevel, Runnable runnable) {
        this.priority = priorityLevel;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The priority is not restored afterwards, so the thread keeps this level after run
        // returns.
        Process.setThreadPriority(this.priority.level);
        this.task.run();
    }
}
