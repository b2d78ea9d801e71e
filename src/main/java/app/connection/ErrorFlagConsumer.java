/*
 * Sets failed on its SessionInfo owner for any Throwable received, whatever its type; a null owner
 * makes it a no-op.
 */
package app.connection;

import io.reactivex.functions.Consumer;

public final class ErrorFlagConsumer<T> implements Consumer<Throwable> {
    public final SessionInfo owner;

    public ErrorFlagConsumer(SessionInfo owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable th) {
        SessionInfo sessionInfo = this.owner;
        if (sessionInfo != null) {
            sessionInfo.failed = true;
        }
    }
}
