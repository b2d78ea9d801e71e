package app.executor;

/**
 * A delay step: its future polls without blocking and, when nothing is there, sleeps the delay
 * before it returns null.
 */
public final class DelayStarter<V> implements TaskStarter<V> {
    public final int delayMs;

    public DelayStarter(int delayMs) {
        this.delayMs = delayMs;
    }

    @Override // app.executor.TaskStarter
    public ResultFuture<V> start(TaskPoller<V> poller) {
        return () -> {
            V value = poller.poll(false, 0L);
            if (value == null) {
                Thread.sleep(delayMs);
            }
            return value;
        };
    }
}
