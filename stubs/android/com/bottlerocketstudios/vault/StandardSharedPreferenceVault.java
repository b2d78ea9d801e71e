// Stand-in for BottleRocket Vault's StandardSharedPreferenceVault, which Maven Central does not serve:
// a SharedPreferences file whose values are kept encrypted (Base64 of IV + ciphertext) with the secret
// key of a KeyStorage; the entry names stay plain. Only the members that EncryptedPreferences calls.
package com.bottlerocketstudios.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.bottlerocketstudios.vault.keys.storage.KeyStorage;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * Reads decode the Base64 text, take a leading IV as long as the cipher's block size, and decrypt
 * the rest with the key the KeyStorage loads. getInt and getLong parse the decrypted text and
 * throw NumberFormatException when it does not parse. writeValues encrypts each value under a
 * fresh IV. When encryption or decryption fails, enableExceptions makes it a SecurityException;
 * otherwise it is logged, a read gives the default and a write stores nothing.
 */
public class StandardSharedPreferenceVault implements SharedPreferenceVault {
    private static final String TAG = StandardSharedPreferenceVault.class.getSimpleName();

    private final Context context;
    private final KeyStorage keyStorage;
    private final String prefFileName;
    private final String transform;
    private final boolean enableExceptions;

    public StandardSharedPreferenceVault(Context context, KeyStorage keyStorage, String prefFileName, String transform, boolean enableExceptions) {
        this.context = context.getApplicationContext();
        this.keyStorage = keyStorage;
        this.prefFileName = prefFileName;
        this.transform = transform;
        this.enableExceptions = enableExceptions;
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defValue) {
        String stored = getSharedPreferences().getString(key, null);
        if (stored == null) {
            return defValue;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(transform);
            int ivLength = cipher.getBlockSize();
            cipher.init(Cipher.DECRYPT_MODE, keyStorage.loadKey(context), new IvParameterSpec(Arrays.copyOf(data, ivLength)));
            return new String(cipher.doFinal(data, ivLength, data.length - ivLength), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            handle("Cannot decrypt " + key, e);
            return defValue;
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    @Override
    public void clearStorage() {
        getSharedPreferences().edit().clear().apply();
    }

    /** Writes the editor's changes: a null value removes its entry. */
    void writeValues(Map<String, String> changes) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        try {
            for (Map.Entry<String, String> change : changes.entrySet()) {
                if (change.getValue() == null) {
                    editor.remove(change.getKey());
                    continue;
                }
                Cipher cipher = Cipher.getInstance(transform);
                cipher.init(Cipher.ENCRYPT_MODE, keyStorage.loadKey(context));
                byte[] iv = cipher.getIV();
                byte[] encrypted = cipher.doFinal(change.getValue().getBytes(StandardCharsets.UTF_8));
                byte[] data = Arrays.copyOf(iv, iv.length + encrypted.length);
                System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);
                editor.putString(change.getKey(), Base64.encodeToString(data, Base64.NO_WRAP));
            }
        } catch (GeneralSecurityException e) {
            handle("Cannot encrypt", e);
            return;
        }
        editor.apply();
    }

    private void handle(String message, Exception e) {
        if (enableExceptions) {
            throw new SecurityException(message, e);
        }
        Log.e(TAG, message, e);
    }
}
