package app.assets;

import androidx.databinding.ObservableField;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Saving is exposed through a, while dirty, editable and title use i.
 */
public interface ObservableState {
    ObservableField<Boolean> observeDirty();
    ObservableField<Boolean> observeEditable();
    ObservableField<String> observeTitle();
    BehaviorSubject<Boolean> observeSaving();
}
