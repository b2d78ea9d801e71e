package app.testdrive;

import android.webkit.ValueCallback;

public final class StringCallback<T> implements ValueCallback {

    /**
     * Shared stateless instance; any non-String value makes the cast throw ClassCastException.
     */
    public static final StringCallback INSTANCE = new StringCallback<>();

    @Override
    public void onReceiveValue(Object obj) {
        // The received value is only cast to a string and otherwise ignored.
        String it = (String) obj;
    }
}
