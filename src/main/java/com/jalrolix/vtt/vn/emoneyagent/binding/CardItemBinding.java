/*
 * Binds a card layout's icon and title to two variables, a text string and a click listener. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings then takes the flags under the lock and writes only the views whose bits are
 * set. Bit 0x1 is the text, 0x2 the listener and 0x4 the full refresh set by invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class CardItemBinding extends ContentCardBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final ImageView iconView;
	private final TextView titleText;
	/**
	 * Starts at -1 so every bit is set until the first pass clears it; reads and writes happen
	 * under this object's monitor.
	 */
	private long mDirtyFlags = -1L;

	public CardItemBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a three-slot array: the card at 0, the icon at 1 and the title at 2.
		// The private constructor unpacks it in that order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// The literal id 32 is the same id that setText announces through notifyPropertyChanged.
		// An unmatched id returns false, so the caller can tell the variable is not part of this
		// layout.
		if (32 == variableId) {
			setText((String) variable);
		}
		else if (BR.clickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copying and clearing the flags in one locked step means a setter that runs during
		// binding leaves fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String text = this.text;
		View.OnClickListener clickListener = this.clickListener;

		// 0x6 is the listener bit plus the full-refresh bit. For example, after only setText the
		// flags are 0x1, so the listener is not re-applied.
		if ((dirtyFlags & 0x6L) != 0) {
			ViewBindings.setSafeClickListener(this.iconView, clickListener);
		}
		// 0x5 is the text bit plus the full-refresh bit.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, text);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Assigns rather than ORs, leaving only bit 0x4, which both checks in
				// executeBindings include.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
		this.iconView = (ImageView) bindings[1];
		// Clears the tag that marked this view for mapBindings.
		this.iconView.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		this.cardView.setTag(null);
		setRootTag(root);
		// Forces the first pass to write both views even before any variable is set.
		invalidateAll();
	}
	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void setText(String Text) {
		this.text = Text;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
}
