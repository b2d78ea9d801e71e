/*
 * Declares a binding for a list row with an icon and three text views, all fixed at construction,
 * and one LegendCell variable whose setter a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.trend.event.LegendCell;

public abstract class ListItemBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView statusText;

  public LegendCell itemData;


  public ListItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
    super(obj, view, i);
    this.icon = imageView;
    this.primaryText = textView;
    this.secondaryText = textView2;
    this.statusText = textView3;
  }

  public abstract void setItemData(LegendCell legendCellViewModel);
}
