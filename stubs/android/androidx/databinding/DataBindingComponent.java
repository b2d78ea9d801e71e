// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which Maven
// Central does not serve: the component that a binding receives; the app declares no adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
