package app.api.contracts;

/**
 * Configurable application-level observables.
 */
public interface SettingsStore {

    /**
     * The name can be both set and observed, but the id can only be set.
     */
    w.k.i<String> observeName();

    void setName(String name);

    void setId(String id);

    w.k.i<Boolean> observeEnabled();

    w.k.i<Boolean> observeActive();
}
