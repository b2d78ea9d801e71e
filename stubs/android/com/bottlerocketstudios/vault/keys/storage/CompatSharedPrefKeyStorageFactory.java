// Stand-in for BottleRocket Vault's CompatSharedPrefKeyStorageFactory, which Maven Central does not
// serve: picks the key storage for this device (Android KeyStore when it works, else a plain private
// preferences file), moves a key kept by an older storage type to the newer one, and records the
// type used. The preshared secret and salt generator of the real factory are taken and not used:
// this storage derives no key from them.
package com.bottlerocketstudios.vault.keys.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bottlerocketstudios.vault.salt.PrngSaltGenerator;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public class CompatSharedPrefKeyStorageFactory {
    private static final String TAG = CompatSharedPrefKeyStorageFactory.class.getSimpleName();
    private static final int WRAPPER_TYPE_PLAIN = 1;
    private static final int WRAPPER_TYPE_KEYSTORE = 3;

    public static KeyStorage createKeyStorage(Context context, int currentSdkInt, String prefFileName, String keystoreAlias,
                                              int saltIndex, String cipherAlgorithm, String presharedSecret, PrngSaltGenerator saltGenerator) {
        SharedPreferences prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        int priorType = prefs.getInt("compatFactoryWrapperType." + keystoreAlias, 0);
        int type = canUseAndroidKeystore() ? WRAPPER_TYPE_KEYSTORE : WRAPPER_TYPE_PLAIN;
        KeyStorage storage = new SharedPrefKeyStorage(prefFileName, keystoreAlias, cipherAlgorithm, type == WRAPPER_TYPE_KEYSTORE);
        if (priorType != 0 && priorType < type) {
            KeyStorage prior = new SharedPrefKeyStorage(prefFileName, keystoreAlias, cipherAlgorithm, false);
            SecretKey key = prior.loadKey(context);
            if (key != null && storage.saveKey(context, key)) {
                prior.clearKey(context);
            }
        }
        prefs.edit().putInt("compatFactoryWrapperType." + keystoreAlias, type)
                .putInt("compatFactorySdkInt." + keystoreAlias, currentSdkInt).apply();
        return storage;
    }

    private static boolean canUseAndroidKeystore() {
        try {
            KeyStore.getInstance(SharedPrefKeyStorage.ANDROID_KEYSTORE).load(null);
            return true;
        } catch (Exception e) {
            Log.i(TAG, "No Android KeyStore, the key is kept in a private preferences file");
            return false;
        }
    }
}
