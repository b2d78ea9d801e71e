package app.callback;

import app.executor.r;

/**
 * run acts only when c(), f() and isDone() on b() are all false; otherwise it does nothing.
 */
public final class EmptyCompletionCheck implements y.c.k.a {
  public final r underlying;

  public EmptyCompletionCheck(r underlying) {
    this.underlying = underlying;
  }

  @Override public final void run() {
    // fails the pending result if the source finished before producing a value
    if (!(underlying.b().c() || underlying.b().f() || underlying.b().isDone())) {
      underlying.j(new Exception("Underlying observable completed without emitting anything"));
    }
  }
}
