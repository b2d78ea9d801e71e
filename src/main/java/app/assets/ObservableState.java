package app.assets;

import w.k.i;

import y.c.p.a;

/**
 * Saving is exposed through a, while dirty, editable and title use i.
 */
public interface ObservableState {
    i<Boolean> observeDirty();
    i<Boolean> observeEditable();
    i<String> observeTitle();
    a<Boolean> observeSaving();
}
