// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime, which Maven Central
// does not serve: maps a layout's tagged views, watches the observables that a binding reads and runs
// its pending bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    private final View root;
    private final Observable[] fields;
    private final Observable.OnPropertyChangedCallback[] fieldCallbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private ViewDataBinding containingBinding;
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fields = new Observable[localFieldCount];
        this.fieldCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings soon on the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebind);
    }

    /** Lets an included layout's binding rebind through this one, which executes it with its own. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Watches observable as local field localFieldId, in place of what that field watched before. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (fields[localFieldId] == observable) {
            return false;
        }
        if (fields[localFieldId] != null) {
            fields[localFieldId].removeOnPropertyChangedCallback(fieldCallbacks[localFieldId]);
        }
        fields[localFieldId] = observable;
        if (observable != null) {
            fieldCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            observable.addOnPropertyChangedCallback(fieldCallbacks[localFieldId]);
        }
        return true;
    }

    protected static int getBuildSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Finds the views of a layout: the root's tag "layout/NAME_N" and a view's tag "binding_N" put
     * that view in slot N, a view whose id viewsWithIds holds goes in the slot it gives, and an
     * included layout's root becomes its own binding in the slot that includes gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int includeIndex = -1;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String layoutName = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int j = minInclude; layouts != null && j < layouts.length; j++) {
                        if (layouts[j].equals(layoutName)) {
                            includeIndex = j;
                            break;
                        }
                    }
                }
            }
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                bindings[includes.indexes[indexInIncludes][includeIndex]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[indexInIncludes][includeIndex]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts that each slot's view includes, with the slots and layout ids of their bindings. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
