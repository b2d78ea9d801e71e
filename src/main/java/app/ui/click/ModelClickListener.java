/*
 * Handles a click on an asset item by calling the item binding's presenter. Id 1 calls clicked(),
 * id 2 calls toggle(), and any other id does nothing. A null presenter turns the click into a
 * no-op.
 */
package app.ui.click;

import android.view.View;

import app.ui.binding.AssetItemBinding;
import app.ui.binding.PresenterBinding;

import com.honeywell.operate.modules.filter.AssetModelPresenter;

import java.util.Objects;

public final class ModelClickListener implements View.OnClickListener {

  public interface ClickTarget {
  }

  public final ClickTarget owner;
  public final int ID;

  public ModelClickListener(ClickTarget owner, int id) {
    this.owner = owner;
    ID = id;
  }

  @Override
  public void onClick(View v) {
    // owner must be an AssetItemBinding: anything else fails the cast, and null fails
    // requireNonNull.
    PresenterBinding binding = (AssetItemBinding) owner;
    Objects.requireNonNull(binding);
    // the id selects which presenter action the click triggers
    switch (ID) {
      case 1: {
        AssetModelPresenter model = binding.presenter;
        if (model != null) {
          model.clicked();
        }
        break;
      }
      case 2: {
        AssetModelPresenter model = binding.presenter;
        if (model != null) {
          model.toggle();
        }
        break;
      }
    }
  }
}
