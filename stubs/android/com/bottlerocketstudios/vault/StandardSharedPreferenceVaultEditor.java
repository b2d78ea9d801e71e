// Stand-in for BottleRocket Vault's StandardSharedPreferenceVaultEditor, which Maven Central does not
// serve: gathers changes and hands them to its vault, which encrypts and writes them on apply().
// Only the members that EncryptedPreferences calls.
package com.bottlerocketstudios.vault;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandardSharedPreferenceVaultEditor {
    private final StandardSharedPreferenceVault vault;
    private final Map<String, String> changes = new LinkedHashMap<>();

    public StandardSharedPreferenceVaultEditor(StandardSharedPreferenceVault vault) {
        this.vault = vault;
    }

    public StandardSharedPreferenceVaultEditor putString(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public StandardSharedPreferenceVaultEditor putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    public StandardSharedPreferenceVaultEditor putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    public StandardSharedPreferenceVaultEditor putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    public StandardSharedPreferenceVaultEditor remove(String key) {
        changes.put(key, null);
        return this;
    }

    public void apply() {
        vault.writeValues(changes);
        changes.clear();
    }
}
