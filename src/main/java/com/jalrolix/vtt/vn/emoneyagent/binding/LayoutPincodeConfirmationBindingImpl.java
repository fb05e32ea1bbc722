/*
 * Shows a Transaction's service code, amount, total, fee and discount in ten included rows.
 * setTransaction and invalidateAll set dirty bits under the object lock and ask for a rebind.
 * executeBindings takes and clears those bits, picks KHR or USD text from the currency, and
 * formats only that currency's strings. It then writes the labels on a full invalidate and the
 * values on any transaction change, and finally runs each child binding. hasPendingBindings
 * reports work left here or in any child row.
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

/**
 * Binds a Transaction into five info lines (service code, amount, total, fee, discount) separated
 * by five divider rows. Dirty bits: 1 transaction replaced, 2 full invalidation, 4/8 total
 * USD/KHR, 16/32 fee USD/KHR, 64/128 amount USD/KHR.
 */
public class LayoutPincodeConfirmationBindingImpl extends TransactionDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Eleven slots: slot 0 is the root LinearLayout and slots 1 to 10 are the rows included
		// under it.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// Slots 1 to 10 alternate info line and divider. The constructor's casts must follow the
		// same order.
		sIncludes.setIncludes(
				0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
				new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
				new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
		// No other views with ids are mapped, so only the root and the ten includes fill the
		// slots.
		sViewsWithIds = null;
	}

	private final LinearLayout rootLayout;
	private final TextViewStateBinding amountLine;
	private final TextViewStateBinding discountLine;
	private final BadgeCountBinding divider1;
	private final BadgeCountBinding divider2;
	private final BadgeCountBinding divider3;
	private final BadgeCountBinding divider4;
	private final BadgeCountBinding divider5;
	private final TextViewStateBinding feeLine;
	private final TextViewStateBinding serviceCodeLine;
	private final TextViewStateBinding totalLine;
	/**
	 * Every read and write outside the constructor happens inside synchronized(this).
	 */
	private long dirtyFlags;

	public LayoutPincodeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private LayoutPincodeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
		// Zero observed fields, which is why onFieldChange never gets a registration to handle.
		super(bindingComponent, root, 0);
		// All bits set here are replaced by 2 when invalidateAll runs at the end of the
		// constructor.
		this.dirtyFlags = -1L;
		this.serviceCodeLine = (TextViewStateBinding) os[1];
		this.setContainedBinding(this.serviceCodeLine);
		this.rootLayout = (LinearLayout) os[0];
		this.rootLayout.setTag(null);
		// Slot 10 is the final divider, below the discount line.
		this.divider1 = (BadgeCountBinding) os[10];
		this.setContainedBinding(this.divider1);
		this.divider2 = (BadgeCountBinding) os[2];
		this.setContainedBinding(this.divider2);
		this.amountLine = (TextViewStateBinding) os[3];
		this.setContainedBinding(this.amountLine);
		this.divider3 = (BadgeCountBinding) os[4];
		this.setContainedBinding(this.divider3);
		this.totalLine = (TextViewStateBinding) os[5];
		this.setContainedBinding(this.totalLine);
		this.divider4 = (BadgeCountBinding) os[6];
		this.setContainedBinding(this.divider4);
		this.feeLine = (TextViewStateBinding) os[7];
		this.setContainedBinding(this.feeLine);
		this.divider5 = (BadgeCountBinding) os[8];
		this.setContainedBinding(this.divider5);
		this.discountLine = (TextViewStateBinding) os[9];
		this.setContainedBinding(this.discountLine);
		this.setRootTag(root);
		// Must come after every row field is assigned, because invalidateAll calls invalidateAll
		// on each row.
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Unknown ids return false; a value for the transaction id that is not a Transaction
		// throws ClassCastException.
		if (BR.transaction == variableId) {
			this.setTransaction((Transaction) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setTransaction(Transaction transaction) {
		// Stored before the bit is set, so the pass that the bit triggers reads the new value;
		// null is accepted and the same object again still rebinds.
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
			// Clearing while holding the lock keeps any bit that a setter sets during this pass
			// for the next one.
			this.dirtyFlags = 0L;
		}

		Transaction transaction = this.transaction;
		// Non-zero when bit 1 (transaction replaced) or bit 2 (full invalidate) is set.
		long transactionDirty = dirtyFlags & 3L;
		boolean isKhr;
		String discountText;
		String serviceCode;
		if (transactionDirty != 0L) {
			String discount;
			int currency;
			if (transaction != null) {
				currency = transaction.getCurrency();
				serviceCode = transaction.getServiceCode();
				discount = transaction.getDiscount();
			} else {
				// With no transaction the currency stays 0, so the USD branch is chosen and every
				// value passed to formatting is null.
				currency = 0;
				serviceCode = null;
				discount = null;
			}

			// Currency 1 selects the KHR texts, anything else the USD texts.
			isKhr = currency == 1;
			// The discount string is built on every pass where bit 1 or 2 is set, even when the
			// transaction is null.
			discountText = this.getRoot().getResources().getString(R.string.x_percent, discount);
			if (transactionDirty != 0L) {
				// Example: currency 1 adds 8 | 32 | 128 = 168, and any other currency adds 4 | 16
				// | 64 = 84. The masks 12, 48 and 192 below then build only the active currency's
				// strings.
				dirtyFlags = isKhr ? (dirtyFlags | 8L | 32L | 128L) : (dirtyFlags | 4L | 16L | 64L);
			}
		} else {
			// The currency bits are only added in the branch above, so with neither bit 1 nor 2
			// set the blocks below format nothing and no value is written.
			isKhr = false;
			discountText = null;
			serviceCode = null;
		}

		String totalUsd;
		String totalKhr;
		if ((dirtyFlags & 12L) != 0L) {
			// Total and amount pass through toDisplayAmount before formatting. The fee below is used
			// as returned by getTransfee.
			String totalAmount = com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt.toDisplayAmount(transaction != null ? transaction.getTotalAmount() : null);
			// Example: currency 0 adds bit 4 but not 8, so only totalUsd is formatted and totalKhr
			// stays null.
			totalUsd = (dirtyFlags & 4L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, totalAmount) : null;
			totalKhr = (dirtyFlags & 8L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, totalAmount) : null;
		} else {
			totalKhr = null;
			totalUsd = null;
		}

		String amountKhr;
		String amountUsd;
		if ((dirtyFlags & 192L) != 0L) {
			String transAmount = com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt.toDisplayAmount(transaction != null ? transaction.getTransAmount() : null);
			amountKhr = (dirtyFlags & 128L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, transAmount) : null;
			amountUsd = (dirtyFlags & 64L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, transAmount) : null;
		} else {
			amountUsd = null;
			amountKhr = null;
		}

		String feeKhr;
		String feeUsd;
		if ((dirtyFlags & 48L) != 0L) {
			// A null transaction passes a null fee straight into the format string.
			String transfee = transaction != null ? transaction.getTransfee() : null;
			feeKhr = (dirtyFlags & 32L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, transfee) : null;
			feeUsd = (dirtyFlags & 16L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, transfee) : null;
		} else {
			feeUsd = null;
			feeKhr = null;
		}

		// Bit 2 is included so the first pass after invalidateAll writes values even without a
		// transaction.
		long valuesDirty = dirtyFlags & 3L;
		String totalValue;
		String feeValue;
		String amountValue;
		if (valuesDirty != 0L) {
			// Takes the string built for the active currency. The other currency's string is null
			// because its bit was never set.
			totalValue = isKhr ? totalKhr : totalUsd;
			feeValue = isKhr ? feeKhr : feeUsd;
			amountValue = isKhr ? amountKhr : amountUsd;
		} else {
			feeValue = null;
			amountValue = null;
			totalValue = null;
		}

		// Service code, amount and total are highlighted; the fee and discount lines keep their
		// default.
		if ((dirtyFlags & 2L) != 0L) {
			this.serviceCodeLine.setHighlighted(true);
			this.serviceCodeLine.setLabel(this.getRoot().getResources().getString(R.string.topup_network));
			this.amountLine.setHighlighted(true);
			this.amountLine.setLabel(this.getRoot().getResources().getString(R.string.amount));
			this.totalLine.setHighlighted(true);
			this.totalLine.setLabel(this.getRoot().getResources().getString(R.string.account_total_payment));
			this.feeLine.setLabel(this.getRoot().getResources().getString(R.string.fee));
			this.discountLine.setLabel(this.getRoot().getResources().getString(R.string.discount));
		}

		// Example: after setTransaction with currency 1, bits 1, 8, 32 and 128 are set, so every
		// line gets its value and the amount, total and fee lines get KHR text.
		if (valuesDirty != 0L) {
			this.serviceCodeLine.setValue(serviceCode);
			this.amountLine.setValue(amountValue);
			this.totalLine.setValue(totalValue);
			this.feeLine.setValue(feeValue);
			this.discountLine.setValue(discountText);
		}

		// Children run in layout order, with the last divider (divider1) at the end.
		ViewDataBinding.executeBindingsOn(this.serviceCodeLine);
		ViewDataBinding.executeBindingsOn(this.divider2);
		ViewDataBinding.executeBindingsOn(this.amountLine);
		ViewDataBinding.executeBindingsOn(this.divider3);
		ViewDataBinding.executeBindingsOn(this.totalLine);
		ViewDataBinding.executeBindingsOn(this.divider4);
		ViewDataBinding.executeBindingsOn(this.feeLine);
		ViewDataBinding.executeBindingsOn(this.divider5);
		ViewDataBinding.executeBindingsOn(this.discountLine);
		ViewDataBinding.executeBindingsOn(this.divider1);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Stops at the first row that still has work.
		return (this.serviceCodeLine.hasPendingBindings() || this.divider2.hasPendingBindings() || this.amountLine.hasPendingBindings() || this.divider3.hasPendingBindings() || this.totalLine.hasPendingBindings() || this.divider4.hasPendingBindings() || this.feeLine.hasPendingBindings() || this.divider5.hasPendingBindings() || this.discountLine.hasPendingBindings() || this.divider1.hasPendingBindings());
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so any earlier bits are dropped. Bit 2 alone passes
			// both 3-masks and makes the labels be written.
			this.dirtyFlags = 2L;
		}

		this.serviceCodeLine.invalidateAll();
		this.divider2.invalidateAll();
		this.amountLine.invalidateAll();
		this.divider3.invalidateAll();
		this.totalLine.invalidateAll();
		this.divider4.invalidateAll();
		this.feeLine.invalidateAll();
		this.divider5.invalidateAll();
		this.discountLine.invalidateAll();
		this.divider1.invalidateAll();
		// Schedules the pass; the row bindings were already invalidated above, so they rebind in
		// it too.
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes are never handled here.
		return false;
	}
}
