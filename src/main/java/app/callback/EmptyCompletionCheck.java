package app.callback;

import nl.komponents.kovenant.Deferred;

/**
 * run acts only when isFailure(), isSuccess() and isDone() on the promise are all false; otherwise it does nothing.
 */
public final class EmptyCompletionCheck implements io.reactivex.functions.Action {
  public final Deferred underlying;

  public EmptyCompletionCheck(Deferred underlying) {
    this.underlying = underlying;
  }

  @Override public final void run() {
    // fails the pending result if the source finished before producing a value
    if (!(underlying.getPromise().isFailure() || underlying.getPromise().isSuccess() || underlying.getPromise().isDone())) {
      underlying.reject(new Exception("Underlying observable completed without emitting anything"));
    }
  }
}
