// Stand-in for BottleRocket Vault's KeyStorage, which Maven Central does not serve: where a vault's
// secret key is kept. Only the members that EncryptedPreferences and the vault call.
package com.bottlerocketstudios.vault.keys.storage;

import android.content.Context;

import javax.crypto.SecretKey;

public interface KeyStorage {
    /** The stored key, or null when there is none (or it cannot be read). */
    SecretKey loadKey(Context context);

    boolean saveKey(Context context, SecretKey secretKey);

    void clearKey(Context context);
}
