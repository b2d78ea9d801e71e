/*
 * Each run publishes a NetworkState to the ConnectionManager's stateSubject, carrying its current
 * state and the milliseconds elapsed since its stateTimestamp.
 */
package app.connection;

public final class StatsReportTask implements Runnable {
    public final ConnectionManager connection;

    public StatsReportTask(ConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        ConnectionManager connectionManager = this.connection;
        connectionManager.stateSubject.onNext(new NetworkState(System.currentTimeMillis() - connectionManager.stateTimestamp, connectionManager.state));
    }
}
