package app.callback;

import nl.komponents.kovenant.Deferred;

/**
 * Each accepted value is forwarded unchanged to the delegate's resolve.
 */
public final class ForwardingConsumer<T> implements io.reactivex.functions.Consumer<T> {
  public final Deferred delegate;

  public ForwardingConsumer(Deferred delegate) {
    this.delegate = delegate;
  }

  @Override public final void accept(T v) {
    delegate.resolve(v);
  }
}
