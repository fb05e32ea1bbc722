/*
 * Connects a RecyclerView inside a RelativeLayout container to the adapter exposed by a
 * CashOutFragment, which is set as the viewModel variable. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the adapter and hands
 * it to RecyclerViewBinder.bindAdapter. A null viewModel still reaches bindAdapter, with a null
 * adapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.CashOutFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class FragmentWithdrawCashOutBindingImpl extends WithdrawActivityBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final RecyclerView recyclerView;
	/**
	 * Bit 0x1 means the viewModel changed and 0x2 means a full refresh. The value is -1 until the
	 * first pass, so that pass binds.
	 */
	private long mDirtyFlags = -1L;

	public FragmentWithdrawCashOutBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// viewModel is the only variable; any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((CashOutFragment) variable);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CashOutFragment vm = viewModel;
		TransactionAdapter<CashOutFragment> vmAdapter = null;

		// 0x3 matches either bit. When vm is null, vmAdapter stays null and that null is still
		// passed on below.
		if ((dirtyFlags & 0x3L) != 0) {
			if (vm != null) {
				// read vm.getAdapter()
				vmAdapter = vm.getAdapter();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			RecyclerViewBinder.bindAdapter(recyclerView, vmAdapter);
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
				// Leaves only the full-refresh bit, which the 0x3 check covers, so the adapter is
				// read again.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private FragmentWithdrawCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
		// Slot 0 is the root container, given to the superclass; slot 1 is the list kept here.
		this.recyclerView = (RecyclerView) bindings[1];
		this.recyclerView.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// Schedules the first pass that attaches the adapter.
		invalidateAll();
	}
	@Override
	public void setViewModel(CashOutFragment viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
