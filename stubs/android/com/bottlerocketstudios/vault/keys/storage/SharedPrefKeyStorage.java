// Stand-in for BottleRocket Vault's SharedPrefKeyStorage, which Maven Central does not serve: keeps the
// vault's secret key in a private SharedPreferences file. With the Android KeyStore the key is stored
// wrapped (AES/GCM) by a key that never leaves the KeyStore; without it (as under Robolectric) the
// generated key is stored as it is, readable by this app only.
package com.bottlerocketstudios.vault.keys.storage;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The preference entry is named wrappedKey. or rawKey. plus the alias, so the two modes keep
 * separate entries. With the KeyStore, loadKey reads the first 12 bytes as the GCM IV and unwraps
 * the rest with a 128-bit tag. wrappingKey makes the KeyStore AES key on first use. A stored value
 * that cannot be decoded or unwrapped loads as null. saveKey returns false when wrapping fails,
 * and otherwise returns the result of commit.
 */
public class SharedPrefKeyStorage implements KeyStorage {
    private static final String TAG = SharedPrefKeyStorage.class.getSimpleName();
    static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String WRAP_TRANSFORM = "AES/GCM/NoPadding";

    private final String prefFileName;
    private final String keyAlias;
    private final String cipherAlgorithm;
    private final boolean useAndroidKeystore;

    SharedPrefKeyStorage(String prefFileName, String keyAlias, String cipherAlgorithm, boolean useAndroidKeystore) {
        this.prefFileName = prefFileName;
        this.keyAlias = keyAlias;
        this.cipherAlgorithm = cipherAlgorithm;
        this.useAndroidKeystore = useAndroidKeystore;
    }

    private String prefKey() {
        return (useAndroidKeystore ? "wrappedKey." : "rawKey.") + keyAlias;
    }

    @Override
    public SecretKey loadKey(Context context) {
        String stored = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).getString(prefKey(), null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            if (useAndroidKeystore) {
                Cipher cipher = Cipher.getInstance(WRAP_TRANSFORM);
                cipher.init(Cipher.DECRYPT_MODE, wrappingKey(), new GCMParameterSpec(128, Arrays.copyOf(data, 12)));
                data = cipher.doFinal(data, 12, data.length - 12);
            }
            return new SecretKeySpec(data, cipherAlgorithm);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.e(TAG, "Cannot read the stored key", e);
            return null;
        }
    }

    @Override
    public boolean saveKey(Context context, SecretKey secretKey) {
        byte[] data = secretKey.getEncoded();
        try {
            if (useAndroidKeystore) {
                Cipher cipher = Cipher.getInstance(WRAP_TRANSFORM);
                cipher.init(Cipher.ENCRYPT_MODE, wrappingKey());
                byte[] iv = cipher.getIV();
                byte[] wrapped = cipher.doFinal(data);
                data = Arrays.copyOf(iv, iv.length + wrapped.length);
                System.arraycopy(wrapped, 0, data, iv.length, wrapped.length);
            }
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "Cannot store the key", e);
            return false;
        }
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
                .putString(prefKey(), Base64.encodeToString(data, Base64.NO_WRAP)).commit();
    }

    @Override
    public void clearKey(Context context) {
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit().remove(prefKey()).commit();
    }

    /** The KeyStore's key under the alias, made on first use. */
    private Key wrappingKey() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        if (!keyStore.containsAlias(keyAlias)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
            generator.init(new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            generator.generateKey();
        }
        return keyStore.getKey(keyAlias, null);
    }
}
