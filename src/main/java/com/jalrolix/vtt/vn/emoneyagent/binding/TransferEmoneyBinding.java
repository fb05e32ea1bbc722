/*
 * Hosts an included layout_transfer_e_money binding inside a fee LinearLayout and feeds it the
 * handler returned by the activity's getLayoutTransferHandler. setActivity sets bit 0x2, and
 * invalidateAll sets 0x8 and also invalidates the include. The handler is registered with
 * updateRegistration as local field 0, so its change callbacks come through onFieldChange and set
 * bit 0x1. executeBindings passes the handler down when any of these bits is set, then always runs
 * the include's own pending bindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity;

public class TransferEmoneyBinding extends EmoneyTransferActivityBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three slots in all. The view in slot 1, the fee layout, contains the include, whose
		// binding is stored in slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(1, new String[] {"layout_transfer_e_money"}, new int[] {2}, new int[] {R.layout.layout_transfer_e_money});
		sViewsWithIds = null;
	}

	private final OptionBaseBinding transferInclude;
	private final LinearLayout transferLayout;
	private final LinearLayout feeLayout;
	/**
	 * Stays -1 until the first pass, so that pass binds everything.
	 */
	private long mDirtyFlags = -1L;
	public TransferEmoneyBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.activity == variableId) {
			setActivity((EmoneyTransferActivity) variable);
		}
		else if (BR.transaction == variableId) {
			setTransaction((Transaction) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	public void setTransaction(Transaction transaction) {

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		EmoneyTransferActivity activity = this.activity;
		UpgradeAccountViewModel activityPadding = null;

		// 0xb is 0x1 | 0x2 | 0x8: the handler changed, the activity changed, or a full refresh is
		// pending. A null activity yields a null handler.
		if ((dirtyFlags & 0xbL) != 0) {

			if (activity != null) {
				activityPadding = activity.getLayoutTransferHandler();
			}
			// Registering on every such pass keeps the change listener on whichever handler object
			// is current.
			updateRegistration(0, activityPadding);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			this.transferInclude.setViewModel(activityPadding);
		}
		// Runs on every pass, even when none of this binding's bits were set, so the include's own
		// pending changes are applied too.
		executeBindingsOn(transferInclude);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work inside the include also counts as pending for this binding.
		if (transferInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x8L;
		}
		// Refreshes the include along with this binding, so the next pass rewrites both.
		transferInclude.invalidateAll();
		requestRebind();
	}
	private boolean onChangeTransactionState(UpgradeAccountViewModel padding, int fieldId) {
		// Only field id 0 marks the handler bit and returns true; any other field id is ignored
		// and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private TransferEmoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is this binding's count of observed local fields, matching registration slot 0
		// used in executeBindings.
		super(bindingComponent, root, 1
            );
		this.transferLayout = (LinearLayout) bindings[0];
		this.transferLayout.setTag(null);
		this.feeLayout = (LinearLayout) bindings[1];
		this.feeLayout.setTag(null);
		this.transferInclude = (OptionBaseBinding) bindings[2];
		// Registers the include as a child of this binding.
		setContainedBinding(this.transferInclude);
		setRootTag(root);
		invalidateAll();
	}
	public void setActivity(EmoneyTransferActivity activity) {
		this.activity = activity;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.activity);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the handler registered in executeBindings; no other local field exists,
		// so anything else returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeTransactionState((UpgradeAccountViewModel) object, fieldId);
		}
		return false;
	}
}
