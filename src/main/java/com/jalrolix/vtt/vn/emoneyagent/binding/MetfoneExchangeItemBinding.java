/*
 * Draws one package row and sends a tap on it back to the activity. The row shows name, title and
 * validity texts, an icon picked by package type and a background colour picked by selection
 * state. setActivity sets bit 0x1 and setPackage sets bit 0x2; executeBindings redraws when bit
 * 0x2 or the full-refresh bit 0x4 is set. Setting only the activity redraws nothing, since 0x1 is
 * in neither mask used there. A PositionClickListener built in the constructor calls onItemClick,
 * which passes the current package to activity.onPackageSelected.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class MetfoneExchangeItemBinding extends MetfoneExchangeDataActivityBinding implements PositionClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final LinearLayout itemLayout;
	private final LinearLayout containerLayout;
	private final ImageView iconView;
	private final TextView nameText;
	private final TextView titleText;
	private final TextView validityText;
	private final View.OnClickListener itemClickListener;
	/**
	 * Stays -1 until the first pass, so that pass draws everything.
	 */
	private long mDirtyFlags = -1L;

	public MetfoneExchangeItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.activity == variableId) {
			setActivity((MetfoneExchangeDataActivity) variable);
		}
		else if (54 == variableId) {
			setPackage((MetfoneExchangeService.Package) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MetfoneExchangeService.Package vmPackage = selectedPackage;
		String vmPackageValidityTitleValue = null;
		String vmPackageTitleValue;
		String vmPackageNameValue;
		int backgroundColor;
		Drawable iconDrawable;

		if ((dirtyFlags & 0x6L) != 0) {
			Localizations vmPackageTitle = null;
			boolean vmPackageIsSelected = false;
			String vmPackageType = null;
			Localizations vmPackageName = null;
			MetfoneExchangeService.Package.Validity vmPackageValidity = null;

			// A null package leaves every derived value at its default. It reads as unselected and
			// not of type data, so the row gets a white background, the non-data icon and null
			// texts.
			if (vmPackage != null) {
				// read selectedPackage.getTitle()
				vmPackageTitle = vmPackage.getTitle();
				// read selectedPackage.isSelected()
				vmPackageIsSelected = vmPackage.isSelected();
				// read selectedPackage.getType()
				vmPackageType = vmPackage.getType();
				// read selectedPackage.getName()
				vmPackageName = vmPackage.getName();
				// read selectedPackage.getValidity()
				vmPackageValidity = vmPackage.getValidity();
			}

			// read selectedPackage.getTitle().value()
			vmPackageTitleValue = vmPackageTitle != null ? vmPackageTitle.value() : null;
			// read "data".equalsIgnoreCase(selectedPackage.getType())
			boolean vmPackageTypeIsData = "data".equalsIgnoreCase(vmPackageType);
			// Bits 0x8/0x10 and 0x20/0x40 record which branch was taken, but only in the local
			// copy of the flags. The colour and icon below are chosen straight from the two
			// booleans.
			if((dirtyFlags & 0x6L) != 0) {
				if(vmPackageIsSelected) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			if((dirtyFlags & 0x6L) != 0) {
				if(vmPackageTypeIsData) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}

			// read selectedPackage.getName().value()
			vmPackageNameValue = vmPackageName != null ? vmPackageName.value() : null;
			// read selectedPackage.getValidity().getTitle()
			Localizations vmPackageValidityTitle = vmPackageValidity != null ? vmPackageValidity.getTitle() : null;
			// A selected package gets metfone_selected_background_color and any other gets white.
			// The colour is resolved through containerLayout's resources.
			backgroundColor = ViewDataBinding.getColorFromResource(containerLayout, vmPackageIsSelected ? R.color.metfone_selected_background_color : R.color.white);
			// The type test ignores case, so "DATA" also picks
			// ic_item_metfone_exchange_data_package. Any other type, or null, picks
			// ic_item_metfone_exchange_data.
			iconDrawable = vmPackageTypeIsData ? ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_item_metfone_exchange_data_package) : ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_item_metfone_exchange_data);
			// The validity text stays null if the package, its validity or that validity's title
			// is null.
			if (vmPackageValidityTitle != null) {
				vmPackageValidityTitleValue = vmPackageValidityTitle.value();
			}
		}
		else {
			// These defaults never reach the views, because this branch runs only when the 0x6
			// check below also fails.
			backgroundColor = 0;
			vmPackageNameValue = null;
			iconDrawable = null;
			vmPackageTitleValue = null;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// Converters.convertColorToDrawable wraps the colour int in a ColorDrawable for
			// setBackground.
			ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(backgroundColor));
			ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
			TextViewBindingAdapter.setText(this.nameText, vmPackageNameValue);
			TextViewBindingAdapter.setText(this.titleText, vmPackageTitleValue);
			TextViewBindingAdapter.setText(this.validityText, vmPackageValidityTitleValue);
		}
		// The listener is fixed at construction, so it is attached only on full-refresh passes.
		if ((dirtyFlags & 0x4L) != 0) {
			this.containerLayout.setOnClickListener(itemClickListener);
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
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private MetfoneExchangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            );
		this.itemLayout = (LinearLayout) bindings[0];
		this.itemLayout.setTag(null);
		this.containerLayout = (LinearLayout) bindings[1];
		this.containerLayout.setTag(null);
		this.iconView = (ImageView) bindings[2];
		this.iconView.setTag(null);
		this.nameText = (TextView) bindings[3];
		this.nameText.setTag(null);
		this.titleText = (TextView) bindings[4];
		this.titleText.setTag(null);
		this.validityText = (TextView) bindings[5];
		this.validityText.setTag(null);
		setRootTag(root);
		// listeners
		itemClickListener = new PositionClickListener(this, 1);
		// Runs after itemClickListener exists, so the first pass attaches a non-null listener.
		invalidateAll();
	}
	public void setActivity(MetfoneExchangeDataActivity activity) {
		this.activity = activity;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.activity);
		super.requestRebind();
	}
	public void setPackage(MetfoneExchangeService.Package Package) {
		this.selectedPackage = Package;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int source, View view) {
		// Both fields are read when the click fires, so the package passed is the one last set,
		// even if the views have not been rebound yet. With no activity the tap does nothing; a
		// null package is passed as is.
		final MetfoneExchangeDataActivity activity = this.activity;
		MetfoneExchangeService.Package Package = this.selectedPackage;
		boolean activityIsNotNull = (activity != null);
		if (activityIsNotNull) {
			activity.onPackageSelected(Package);
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
