package app.common;

import w.k.i;

import io.reactivex.disposables.Disposable;

/**
 * Both bind methods take Object, and the observers expose String values through i.
 */
public interface DisplayNameView extends c {
    void onBindName(Object displayName);
    void onBindSubtitle(Object displayName);

    i<String> getDisplayName();
    i<String> observeName();
    i<String> observeSubtitle();
}
