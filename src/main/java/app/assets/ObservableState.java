package app.assets;

import w.k.i;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Saving is exposed through a, while dirty, editable and title use i.
 */
public interface ObservableState {
    i<Boolean> observeDirty();
    i<Boolean> observeEditable();
    i<String> observeTitle();
    BehaviorSubject<Boolean> observeSaving();
}
