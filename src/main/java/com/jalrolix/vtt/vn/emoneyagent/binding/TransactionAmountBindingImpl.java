/*
 * Shows a transaction's amount on one highlighted label/value line included from item_info_line.
 * The amount is formatted with a USD or KHR resource string, depending on the transaction's
 * currency. setTransaction and invalidateAll mark bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears them, builds only the needed currency string, and passes label
 * and value to the included line before running its bindings.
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

public class TransactionAmountBindingImpl extends LayoutConfirmationTransactionDetailCashOutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The single included layout sits inside root view 0 and maps to index 1, which the
		// constructor casts to the amount line.
		sIncludes = new ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(
				0, new String[]{"item_info_line"},
				new int[]{1},
				new int[]{R.layout.item_info_line});
		sViewsWithIds = null;
	}

	private final LinearLayout rootLayout;
	private final TextViewStateBinding amountLine;
	/**
	 * Bit 1 means the transaction was set and bit 2 means a full invalidation. Bits 4 and 8, added
	 * only to the local copy during executeBindings, ask for the USD or KHR text.
	 */
	private long dirtyFlags;

	public TransactionAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TransactionAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		this.amountLine = (TextViewStateBinding) os[1];
		this.setContainedBinding(this.amountLine);
		this.rootLayout = (LinearLayout) os[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.transaction == variableId) {
			this.setTransaction((Transaction) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setTransaction(Transaction transaction) {
		// The transaction is not observed, so only another call here refreshes the line.
		this.transaction = transaction;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.transaction);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Transaction transaction = this.transaction;
		long transactionDirty = dirtyFlags & 3L;
		boolean isKhr;
		if (transactionDirty != 0L) {
			// Currency 1 selects the KHR text, anything else the USD text.
			isKhr = (transaction != null ? transaction.getCurrency() : 0) == 1;
			if (transactionDirty != 0L) {
				// For example, a transaction with currency 2 turns flags 1 into 1|4 = 5. Then 5 &
				// 12 = 4 formats only the USD string, and amountCurr picks it because isKhr is
				// false.
				dirtyFlags = isKhr ? (dirtyFlags | 8L) : (dirtyFlags | 4L);
			}
		} else {
			isKhr = false;
		}

		String amountUsd;
		String amountKhr;
		if ((dirtyFlags & 12L) != 0L) {
			String transAmount = transaction != null ? transaction.getTransAmount() : null;
			amountUsd = (dirtyFlags & 4L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, transAmount) : null;
			amountKhr = (dirtyFlags & 8L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, transAmount) : null;
		} else {
			amountKhr = null;
			amountUsd = null;
		}

		long valuesDirty = dirtyFlags & 3L;
		// This is null when neither bit 1 nor bit 2 is set, and in that case the value is not
		// written.
		String amountCurr = valuesDirty != 0L ? (isKhr ? amountKhr : amountUsd) : null;

		// Label and highlight depend only on resources, so only a full invalidation sets them.
		if ((dirtyFlags & 2L) != 0L) {
			this.amountLine.setHighlighted(true);
			this.amountLine.setLabel(this.getRoot().getResources().getString(R.string.amount));
		}

		if (valuesDirty != 0L) {
			this.amountLine.setValue(amountCurr);
		}

		ViewDataBinding.executeBindingsOn(this.amountLine);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in the included amount line also counts as pending here.
		return (this.amountLine.hasPendingBindings());
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// After construction the first pass therefore sets label and highlight and writes the
			// value. With a null transaction it uses the USD format with a null amount.
			this.dirtyFlags = 2L;
		}

		this.amountLine.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
