/*
 * Abstract binding that exposes one ImageView and keeps an AssetModelPresenter, applied by a
 * subclass in setPresenter; the image view is fixed at construction, the presenter replaceable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.honeywell.operate.modules.filter.AssetModelPresenter;

public abstract class PresenterBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final ImageView imageView;
    public AssetModelPresenter presenter;

    public abstract void setPresenter(AssetModelPresenter assetModelPresenter);

    public PresenterBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
