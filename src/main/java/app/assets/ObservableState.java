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

    /*
     * The names the summary layout's binding uses for the fields above, as the alarms screens'
     * bindings pair them with the tabbed view (tab strip: dirty, pager: editable).
     */

    default ObservableField<Boolean> getTabStripVisible() {
        return observeDirty();
    }

    default ObservableField<Boolean> getProgressVisible() {
        return observeEditable();
    }

    default ObservableField<String> getTitle() {
        return observeTitle();
    }
}
