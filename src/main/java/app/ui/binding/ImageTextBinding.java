/*
 * Binds an icon-and-label layout: setIcon and setText store the value, set a dirty bit and request
 * a rebind, and executeBindings later copies whatever is dirty into the views. Bit 0x1 marks the
 * icon, 0x2 the text and 0x4 a full invalidate, so mask 0x5 selects "icon or everything" and 0x6
 * selects "text or everything".
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.honeywell.operate.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Layout with an icon and a text
 */
public class ImageTextBinding extends DrawableTitleBinding
{
	/**
	 * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4.
	 */
	public long dirtyFlags = -1;

	public final ConstraintLayout rootLayout;
	public final TextView labelView;
	public final ImageView iconView;

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static
	{
		// Only the two guidelines go through the id map; slots 0 to 2 (root, icon and label) are
		// filled by mapBindings without it.
		VIEW_ID_MAP.put(R.id.horizontalGuideline, 3);
		VIEW_ID_MAP.put(R.id.verticalGuideline, 4);
	}

	public ImageTextBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
	}

	private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[4]);
		rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.labelView = (TextView) bindings[2];
		this.labelView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
	public void setText(String text)
	{
		this.text = text;
		synchronized (this)
		{
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setIcon(Drawable icon)
	{
		this.icon = icon;
		synchronized (this)
		{
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observed fields: the icon and text come only through their setters.
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a setter called while the views
		// update marks a fresh rebind instead of being lost.
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Drawable icon = this.icon;
		final String text = this.text;
		boolean labelShouldBeVisible = true;
		int labelVisibility = View.VISIBLE;
		final boolean textLabelIsNotEmpty;
		if ((dirtyFlags & 0x6L) != 0)
		{
			textLabelIsNotEmpty = (text != null);
			if ((dirtyFlags & 0x6L) != 0)
			{
				if (textLabelIsNotEmpty)
				{
					dirtyFlags |= 0x40L;
				}
				else
				{
					dirtyFlags |= 0x20L;
				}
			}
		}
		else
		{
			textLabelIsNotEmpty = false;
		}
		// the label is shown only for a non-null, non-empty text
		if ((dirtyFlags & 0x40L) == 0 || "".equals(text))
		{
			labelShouldBeVisible = false;
		}
		// Worked cases when the text is dirty: null sets 0x20 and hides the label, "" sets 0x40
		// but still hides it, and "Hi" sets 0x40 and 0x10 and shows it; GONE also frees the
		// label's space in the layout.
		if ((dirtyFlags & 0x6L) != 0)
		{
			if (!textLabelIsNotEmpty)
			{
				labelShouldBeVisible = false;
			}
			if ((dirtyFlags & 0x6L) != 0)
			{
				if (labelShouldBeVisible)
				{
					dirtyFlags |= 0x10L;
				}
				else
				{
					dirtyFlags |= 0x8L;
				}
			}
			if (!labelShouldBeVisible)
			{
				labelVisibility = View.GONE;
			}
		}

		// An icon-only change (0x1) skips the label block, and a text-only change (0x2) leaves the
		// icon untouched.
		if ((dirtyFlags & 0x5L) != 0)
		{
			this.iconView.setImageDrawable(icon);
		}
		if ((dirtyFlags & 0x6L) != 0)
		{
			TextViewBindingAdapter.setText(this.labelView, text);
			this.labelView.setVisibility(labelVisibility);
		}
	}
}
