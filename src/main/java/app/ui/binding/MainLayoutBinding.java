/*
 * Abstract binding base for the main screen layout, exposing its alarm toolbar binding, action
 * icons, content layout and title, with a SectionAssetView view model set by the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.assets.SectionAssetView;

public abstract class MainLayoutBinding extends ViewDataBinding
{
	public final AlarmToolbarBinding alarmToolbar;
	public final ImageView removeButton;
	public final ImageView addButton;
	public final LinearLayout actionLayout;
	public final TextView titleText;
	public final ImageView selectButton;

	public SectionAssetView viewModel;

	/**
	 * Parameters are renamed as stored: iconLeft becomes removeButton, iconRight addButton,
	 * contentLayout actionLayout, titleView titleText and menuIcon selectButton; alarmBack and
	 * toolbar are not kept.
	 */
	public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount
		, AlarmToolbarBinding toolbarBinding
		, ImageView alarmBack
		, ImageView iconLeft
		, ImageView iconRight
		, LinearLayout contentLayout
		, Toolbar toolbar
		, TextView titleView
		, ImageView menuIcon)
	{
		super(bindingComponent, root, localFieldCount);
		this.alarmToolbar = toolbarBinding;
		this.removeButton = iconLeft;
		this.addButton = iconRight;
		this.actionLayout = contentLayout;
		this.titleText = titleView;
		this.selectButton = menuIcon;
	}

	public abstract void setViewModel(SectionAssetView viewModel);

}
