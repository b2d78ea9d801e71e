package app.common;

import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;

/**
 * Both bind methods take Object, and the observers expose String values through ObservableField.
 */
public interface DisplayNameView extends Disposable {
    void onBindName(Object displayName);
    void onBindSubtitle(Object displayName);

    ObservableField<String> getDisplayName();
    ObservableField<String> observeName();
    ObservableField<String> observeSubtitle();
}
