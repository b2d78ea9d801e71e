// Stand-in for BottleRocket Vault's SharedPreferenceVault, which Maven Central does not serve: the
// encrypted preferences store, with only the members that EncryptedPreferences calls.
package com.bottlerocketstudios.vault;

public interface SharedPreferenceVault {
    String getString(String key, String defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    boolean getBoolean(String key, boolean defValue);

    boolean contains(String key);

    /** Removes every value of the store; the key stays. */
    void clearStorage();
}
