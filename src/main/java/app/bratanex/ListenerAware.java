/*
 * A Disposable that also holds a replaceable HostListener through a getter and setter.
 */
package app.bratanex;

import app.bratanex.WebBridge.HostListener;
import io.reactivex.disposables.Disposable;

public interface ListenerAware extends Disposable {
    void setListener(HostListener hostListener);

    HostListener getListener();
}
