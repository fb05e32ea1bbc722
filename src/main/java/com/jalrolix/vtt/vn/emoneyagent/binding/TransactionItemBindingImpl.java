/*
 * Binds a Transaction variable to a layout that has only a root LinearLayout and no expressions,
 * so a rebind just clears the pending flags set by invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class TransactionItemBindingImpl extends PlainViewBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final LinearLayout rootLayout;
	/**
	 * invalidateAll sets this to 2 and executeBindings clears it, and it is the only state
	 * hasPendingBindings reports.
	 */
	private long dirtyFlags;

	public TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
		// There are zero observed locals, so onFieldChange never reports a change.
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) os[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the transaction variable id is accepted, and any other id returns false so the
		// caller knows it was not applied.
		if (BR.transaction == variableId) {
			this.setTransaction((Transaction) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setTransaction(Transaction transaction) {
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
