package app.api.contracts;

/**
 * Configurable application-level observables.
 */
public interface SettingsStore {

    /**
     * The name can be both set and observed, but the id can only be set.
     */
    androidx.databinding.ObservableField<String> observeName();

    void setName(String name);

    void setId(String id);

    /** The alarm toolbar's names (summary screen): the count text, the alarms and the history buttons' flags. */
    default androidx.databinding.ObservableField<String> getTitle() {
        return observeName();
    }

    default androidx.databinding.ObservableField<Boolean> getShowFlag() {
        return observeActive();
    }

    default androidx.databinding.ObservableField<Boolean> getVisibleFlag() {
        return observeEnabled();
    }

    androidx.databinding.ObservableField<Boolean> observeEnabled();

    androidx.databinding.ObservableField<Boolean> observeActive();

    /** The alarm count as badge text, as the asset alarms screen names it. */
    default androidx.databinding.ObservableField<String> badgeText() {
        return observeName();
    }

    // The names the detail screen's binding uses for the alarm bar: the alarms button shows while
    // there is an alarm view, the history button while there is an event view.
    default androidx.databinding.ObservableField<Boolean> observeShowNavigation() {
        return observeActive();
    }

    default androidx.databinding.ObservableField<String> observeBackTitle() {
        return observeName();
    }

    default androidx.databinding.ObservableField<Boolean> observeVisible() {
        return observeEnabled();
    }
}
