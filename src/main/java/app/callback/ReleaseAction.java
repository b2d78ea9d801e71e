package app.callback;

/**
 * Running this hands the stored callback to b on the held instance.
 */
public final class ReleaseAction implements io.reactivex.functions.Action {
  public final FunctionCallback callback;
  public final w.k.h disposable;

  public ReleaseAction(FunctionCallback callback, w.k.h c) {
    this.callback = callback;
    this.disposable = c;
  }

  @Override
  public final void run() {
    disposable.b(this.callback);
  }
}
