/*
 * Shows a Service's header title in a TextView inside a LinearLayout row. setService stores the
 * service, sets bit 0x2, notifies observers and requests a rebind. executeBindings takes and
 * clears the flags under the lock. If bit 0x2 or the full-refresh bit 0x4 is set, it writes
 * getHeaderTitle() into headerText.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity;

public class ItemServicePaymentHeaderBindingImpl extends ServiceItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final LinearLayout containerLayout;
	private final TextView headerText;
	/**
	 * Set to -1 so the first pass writes the header before any variable has marked it.
	 */
	private long mDirtyFlags = -1L;

	public ItemServicePaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns false for any id other than activity or service, so the caller can tell the
		// variable belongs elsewhere.
		if (BR.activity == variableId) {
			setActivity((ServicesPaymentActivity) variable);
		}
		else if (BR.service == variableId) {
			setService((Service) variable);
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
		Service vmService = service;
		String vmServiceGetHeaderTitle = null;

		// 0x6 is the service bit plus the full-refresh bit. A null service, or a null header
		// title, sets the text to null and blanks the view.
		if ((dirtyFlags & 0x6L) != 0) {

			if (vmService != null) {
				// read vmService.getHeaderTitle()
				vmServiceGetHeaderTitle = vmService.getHeaderTitle();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.headerText, vmServiceGetHeaderTitle);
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
				// Only bit 0x4 remains, and it is enough to pass the 0x6 check and rewrite the
				// header.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private ItemServicePaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No views are handed to the superclass here; this class holds both views as fields.
		super(bindingComponent, root, 0
            );
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.headerText = (TextView) bindings[1];
		this.headerText.setTag(null);
		setRootTag(root);
		// Schedules the first pass that fills in the header.
		invalidateAll();
	}
	public void setActivity(ServicesPaymentActivity activity) {
	}
	public void setService(Service Service) {
		// Stored before the dirty bit is set, so the next pass reads this value.
		this.service = Service;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.service);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
