// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding runtime,
// which Maven Central does not serve: sets a text view's text and keeps one text watcher on it.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Leaves the view alone when the text is already the same, so the cursor stays where it is. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Replaces the watcher that this adapter put on the view with one that calls the given listeners. */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher oldValue = (TextWatcher) view.getTag(androidx.databinding.library.R.id.textWatcher);
        view.setTag(androidx.databinding.library.R.id.textWatcher, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
