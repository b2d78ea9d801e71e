package app.executor;

/**
 * A barrier step: its future blocks on the poller until a value arrives.
 */
public final class BarrierStarter<V> implements TaskStarter<V> {
    @Override // app.executor.TaskStarter
    public ResultFuture<V> start(TaskPoller<V> poller) {
        return () -> poller.poll(true, -1L);
    }
}
