package app.callback;

import app.executor.r;

/**
 * Each accepted value is forwarded unchanged to the delegate's h.
 */
public final class ForwardingConsumer<T> implements y.c.k.b_2<T> {
  public final r delegate;

  public ForwardingConsumer(r delegate) {
    this.delegate = delegate;
  }

  @Override public final void accept(T v) {
    delegate.h(v);
  }
}
