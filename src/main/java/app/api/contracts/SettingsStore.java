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

    androidx.databinding.ObservableField<Boolean> observeEnabled();

    androidx.databinding.ObservableField<Boolean> observeActive();

    /** The alarm count as badge text, as the asset alarms screen names it. */
    default androidx.databinding.ObservableField<String> badgeText() {
        return observeName();
    }
}
