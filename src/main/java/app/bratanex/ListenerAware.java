package app.bratanex;

import y.c.i.Disposable;

/**
 * A Disposable that also accepts a HostListener; release it through the inherited Disposable
 * methods.
 */
public interface ListenerAware extends Disposable {
    void setListener(HostListener hostListener);
}
