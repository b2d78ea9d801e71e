/*
 * Rx consumer of Boolean values whose accept does nothing; a shared INSTANCE is provided.
 */
package app.connection;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer<Boolean> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    @Override
    public void accept(Boolean bool) {
    }
}
