/*
 * Shared no-op consumer: accept takes each Boolean result and discards it.
 */
package app.bratanex;

import io.reactivex.functions.Consumer;

public final class BooleanResponseConsumer<T> implements Consumer<Boolean> {
    public static final BooleanResponseConsumer INSTANCE = new BooleanResponseConsumer<>();

    @Override
    public void accept(Boolean it) {
    }
}
