package app.callback;

/**
 * Running this hands the stored callback to removeOnPropertyChangedCallback on the held instance.
 */
public final class ReleaseAction implements io.reactivex.functions.Action {
  public final FunctionCallback callback;
  public final androidx.databinding.Observable disposable;

  public ReleaseAction(FunctionCallback callback, androidx.databinding.Observable c) {
    this.callback = callback;
    this.disposable = c;
  }

  @Override
  public final void run() {
    disposable.removeOnPropertyChangedCallback(this.callback);
  }
}
