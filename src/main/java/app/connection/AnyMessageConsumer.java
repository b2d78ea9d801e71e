/*
 * Rx consumer that takes protobuf Any messages and discards each one; a shared INSTANCE is
 * provided.
 */
package app.connection;

import com.google.protobuf.Any;

import io.reactivex.functions.Consumer;

public final class AnyMessageConsumer<T> implements Consumer<Any> {
    public static final AnyMessageConsumer INSTANCE = new AnyMessageConsumer<>();

    @Override
    public void accept(Any any) {
    }
}
