/*
 * Rx consumer whose accept ignores every Boolean it receives; a shared INSTANCE is provided.
 */
package app.connection;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer<T> implements Consumer<Boolean> {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer<>();

    @Override
    public void accept(Boolean bool) {
    }
}
