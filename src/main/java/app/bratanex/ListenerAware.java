package app.bratanex;

import io.reactivex.disposables.Disposable;

/**
 * A Disposable that also accepts a HostListener; release it through the inherited Disposable
 * methods.
 */
public interface ListenerAware extends Disposable {
    void setListener(HostListener hostListener);
}
