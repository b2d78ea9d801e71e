/*
 * Binds a list row to a DisplayNameView: three ObservableField strings fill the display-name,
 * subtitle and status texts, and two reusable click listeners forward taps on the row's two
 * buttons to the view model. Field changes arrive through onFieldChange, while setViewModel and
 * invalidateAll mark dirty bits; executeBindings then reads the view model, re-registers the
 * observed fields and updates only the views whose bits are set. The bits are 0x1 subtitle, 0x2
 * display name, 0x4 name, 0x8 view model and 0x10 full invalidate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.honeywell.operate.R;

import app.common.DisplayNameView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Item row with clickable views
 *
 * {@link app.common.DisplayNameView}
 *
 */
public class ItemRowBinding extends ItemBaseBinding
{
	/**
	 * Created on first bind and reused afterwards; each bind with a non-null view model points
	 * them at that model.
	 */
	public SubtitleClickListener subtitleListener;
	public NameClickListener nameListener;
	public long dirtyFlags = -1;

	public final LinearLayout rootLayout;
	public final TextView displayNameView;
	public final TextView subtitleView;
	public final TextView statusView;
	public final LinearLayout primaryButton;
	public final LinearLayout secondaryButton;

	public ItemRowBinding(DataBindingComponent bindingComponent, View root)
	{
		// No id map: mapBindings fills all six slots, the root at 0 and the five child views at 1
		// to 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
	}

	private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Three observed local fields, matching registration ids 0 to 2 used in executeBindings.
		super(bindingComponent, root, 3);
		rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		displayNameView = (TextView) bindings[1];
		this.displayNameView.setTag(null);
		subtitleView = (TextView) bindings[2];
		this.subtitleView.setTag(null);
		statusView = (TextView) bindings[3];
		this.statusView.setTag(null);
		primaryButton = (LinearLayout) bindings[4];
		this.primaryButton.setTag(null);
		secondaryButton = (LinearLayout) bindings[5];
		this.secondaryButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// localFieldId is the slot given to updateRegistration: 0 subtitle, 1 display name, 2
		// name; only fieldId 0 sets a dirty bit, and any other field id or slot returns false.
		switch (localFieldId)
		{
			case 0:
			{
				// subtitle changed
				if (fieldId == 0)
				{
					synchronized (this)
					{
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
			case 1:
			{
				// display name changed
				if (fieldId == 0)
				{
					synchronized (this)
					{
						dirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			}
			case 2:
			{
				// name changed
				if (fieldId == 0)
				{
					synchronized (this)
					{
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			}
			default:
			{
				break;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(DisplayNameView viewModel)
	{
		this.viewModel = viewModel;
		synchronized (this)
		{
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings()
	{
		final String subtitleValue;
		final String displayNameValue;
		final String nameValue;

		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final DisplayNameView viewModel = this.viewModel;
		final SubtitleClickListener androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener;
		final NameClickListener androidViewViewOnClickAppUiBindingItemRowBindingNameListener;
		// Each mask combines one source bit with 0x8 and 0x10: for example a change to the name
		// field sets 0x4, so only the 0x1c branch runs, re-reading observeName and updating
		// statusView while the other texts and listeners stay as they are.
		if ((dirtyFlags & 0x1fL) != 0)
		{
			if ((dirtyFlags & 0x19L) != 0)
			{
				ObservableField<String> subtitle = null;
				if (viewModel != null)
				{
					subtitle = viewModel.observeSubtitle();
				}
				// Registering even a null field replaces or removes the observation in slot 0, so
				// after a view model swap only the new model's subtitle is observed.
				updateRegistration(0, subtitle);
				subtitleValue = subtitle != null ? subtitle.get() : null;
			}
			else
			{
				subtitleValue = null;
			}
			if ((dirtyFlags & 0x1aL) != 0)
			{
				ObservableField<String> displayName = null;
				if (viewModel != null)
				{
					displayName = viewModel.getDisplayName();
				}
				updateRegistration(1, displayName);
				displayNameValue = displayName != null ? displayName.get() : null;
			}
			else
			{
				displayNameValue = null;
			}
			if ((dirtyFlags & 0x1cL) != 0)
			{
				ObservableField<String> name = null;
				if (viewModel != null)
				{
					name = viewModel.observeName();
				}
				updateRegistration(2, name);
				nameValue = name != null ? name.get() : null;
			}
			else
			{
				nameValue = null;
			}

			if ((dirtyFlags & 0x18L) != 0)
			{
				// With no view model both listeners become null, which clears the click handlers
				// on the two buttons.
				if (viewModel != null)
				{
					if (subtitleListener == null)
					{
						subtitleListener = new SubtitleClickListener();
					}
					subtitleListener.viewModel = viewModel;

					if (nameListener == null)
					{
						nameListener = new NameClickListener();
					}
					nameListener.viewModel = viewModel;
					androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener = subtitleListener;
					androidViewViewOnClickAppUiBindingItemRowBindingNameListener = nameListener;
				}
				else
				{
					androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener = null;
					androidViewViewOnClickAppUiBindingItemRowBindingNameListener = null;
				}
			}
			else
			{
				androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener = null;
				androidViewViewOnClickAppUiBindingItemRowBindingNameListener = null;
			}
		}
		else
		{
			subtitleValue = null;
			displayNameValue = null;
			nameValue = null;
			androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener = null;
			androidViewViewOnClickAppUiBindingItemRowBindingNameListener = null;
		}
		if ((dirtyFlags & 0x1aL) != 0)
		{
			TextViewBindingAdapter.setText(this.displayNameView, displayNameValue);
		}
		if ((dirtyFlags & 0x19L) != 0)
		{
			TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
		}
		if ((dirtyFlags & 0x1cL) != 0)
		{
			TextViewBindingAdapter.setText(this.statusView, nameValue);
		}
		if ((dirtyFlags & 0x18L) != 0)
		{
			// The subtitle listener goes on primaryButton and the name listener on
			// secondaryButton.
			this.primaryButton.setOnClickListener(androidViewViewOnClickAppUiBindingItemRowBindingSubtitleListener);
			this.secondaryButton.setOnClickListener(
				androidViewViewOnClickAppUiBindingItemRowBindingNameListener);
		}
	}


	/**
	 * Click handler for primaryButton; its viewModel is set in executeBindings before the listener
	 * is attached.
	 */
	public static class SubtitleClickListener implements View.OnClickListener
	{
		public DisplayNameView viewModel;

		public SubtitleClickListener()
		{

		}

		@Override
		public void onClick(View view)
		{
			viewModel.onBindSubtitle(view);
		}
	}

	/**
	 * Click handler for secondaryButton, forwarding the clicked view to the view model's
	 * onBindName.
	 */
	public static class NameClickListener implements View.OnClickListener
	{
		public DisplayNameView viewModel;

		public NameClickListener()
		{

		}

		@Override
		public void onClick(View view)
		{
			viewModel.onBindName(view);
		}
	}
}
