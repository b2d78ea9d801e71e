// Stand-in for androidx.databinding.ObservableField of the data-binding runtime, which Maven Central
// does not serve: a value that notifies on change, and again when any of its dependencies changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
