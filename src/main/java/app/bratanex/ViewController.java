package app.bratanex;

import android.view.LayoutInflater;
import android.view.View;

import com.honeywell.operate.entities.KeyboardType;

/**
 * Lifecycle hooks for a view: createView receives the root view and its inflater.
 */
public interface ViewController {
    void createView(View view, LayoutInflater layoutInflater);

    void onCreate();

    void setKeyboardType(KeyboardType keyboardType);

    KeyboardType getKeyboardType();

    /** Teardown, the other name the fragment uses for onCreate. */
    default void destroyView() {
        onCreate();
    }
}
