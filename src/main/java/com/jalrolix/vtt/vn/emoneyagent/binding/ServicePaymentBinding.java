/*
 * Binds a service-payment form to a ServicePaymentFragment view model. The form has a hint on the
 * code field, an icon picked from the service type, a recent-transactions list and three click
 * targets. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; when either is set,
 * executeBindings reads the model and runs a chain of tests on the service-type string. Each test
 * records its outcome as a bit in the local flags, and that bit gates the next test. Listeners and
 * list setup are applied only on the full-refresh bit, and taps return through onItemClick with a
 * source id naming the listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter.RecentTransactionAdapter;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class ServicePaymentBinding extends ServicePaymentFragmentBinding implements PositionClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the id of each view that has no binding expression to its slot in the mapBindings
	 * array, slots 7 through 20. The lower slots come from the views tagged for binding.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.viewDiscount, 7);
		sViewsWithIds.put(R.id.tvPaymentDiscount, 8);
		sViewsWithIds.put(R.id.lnChangeServices, 9);
		sViewsWithIds.put(R.id.tvServiceName, 10);
		sViewsWithIds.put(R.id.tvServiceContent, 11);
		sViewsWithIds.put(R.id.lnCustom, 12);
		sViewsWithIds.put(R.id.rlServiceCode, 13);
		sViewsWithIds.put(R.id.edtServiceCode, 14);
		sViewsWithIds.put(R.id.debitView, 15);
		sViewsWithIds.put(R.id.getDebitImageButton, 16);
		sViewsWithIds.put(R.id.btnClear, 17);
		sViewsWithIds.put(R.id.paymentAmountView, 18);
		sViewsWithIds.put(R.id.paymentAmountValue, 19);
		sViewsWithIds.put(R.id.paymentServiceContinueButton, 20);
	}

	private final LinearLayout serviceLayout;
	private final RecyclerView serviceList;
	private final View.OnClickListener clearClickListener;
	private final View.OnClickListener changeClickListener;
	private final View.OnClickListener continueClickListener;
	private long mDirtyFlags = -1L;

	public ServicePaymentBinding(DataBindingComponent bindingComponent, View root) {
		// 21 slots are needed because the highest slot used is 20.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// viewModel is the only variable; any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((ServicePaymentFragment) variable);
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
		ServicePaymentFragment vm = viewModel;
		String vmServiceType = null;
		RecentTransactionAdapter vmAdapter = null;
		boolean vmServiceTypeElectric = false;
		String serviceCodeHint = null;

		// When vm is null, the adapter and type stay null and no service counts as selected, so
		// the hint falls back to the payment-code string.
		if ((dirtyFlags & 0x3L) != 0) {
			Service vmSelectedService = null;
			if (vm != null) {
				// read vm.getServiceType()
				vmServiceType = vm.getServiceType();
				// read vm.getSelectedService()
				vmSelectedService = vm.getSelectedService();
				// read vm.getAdapter()
				vmAdapter = vm.getAdapter();
			}

			// read vm.getServiceType().equals("electric")
			vmServiceTypeElectric = vmServiceType != null && vmServiceType.equals("electric");
			// "electric" sets 0x200; anything else, null included, sets 0x100, which enables the
			// water test below.
			if((dirtyFlags & 0x3L) != 0) {
				if(vmServiceTypeElectric) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}

			// read vm.getSelectedService() != null
			boolean vmSelectedServiceBoolean = vmSelectedService != null;
			// Bits 0x8/0x4 record whether a service is selected. The hint itself comes from the
			// boolean: account_service_custom when a service is selected, otherwise
			// account_service_payment_code, read from editText's resources.
			if((dirtyFlags & 0x3L) != 0) {
				if(vmSelectedServiceBoolean) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			// read vm.getSelectedService() != null ? editText.getResources().getString(R.string.account_service_custom) : editText.getResources().getString(R.string.account_service_payment_code)
			serviceCodeHint = vmSelectedServiceBoolean ? editText.getResources().getString(R.string.account_service_custom) : editText.getResources().getString(R.string.account_service_payment_code);
		}

		boolean vmServiceTypeWater = false;
		// Runs only when the type was not "electric" and reads the type from the model again.
		// "water" sets 0x80; anything else sets 0x40, which enables the next test.
		if ((dirtyFlags & 0x100L) != 0) {
			if (vm != null) {
				// read vm.getServiceType()
				vmServiceType = vm.getServiceType();
			}
			// read vm.getServiceType().equals("water")
			vmServiceTypeWater = vmServiceType != null && vmServiceType.equals("water");
			if((dirtyFlags & 0x100L) != 0) {
				if(vmServiceTypeWater) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
		}

		Drawable customDrawable = null;
		// Reached only for types that are neither electric nor water. The string tested here picks
		// ic_microfinance; any other type, including null, picks ic_custom_payment.
		if ((dirtyFlags & 0x40L) != 0) {
			// read vm.getServiceType().equals("microfinace")
			boolean vmServiceTypeMicrofinance = vmServiceType != null && vmServiceType.equals("microfinace");
			if((dirtyFlags & 0x40L) != 0) {
				if(vmServiceTypeMicrofinance) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			customDrawable = vmServiceTypeMicrofinance ? ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_microfinance) : ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_custom_payment);
		}

		// Worked cases: "water" sets 0x100 then 0x80, giving ic_water. "electric" never sets
		// 0x100, so this is null and the line below picks ic_electricity. "gas" sets 0x100 and
		// 0x40 and ends at ic_custom_payment, as does a null model.
		Drawable nonElectricDrawable = (dirtyFlags & 0x100L) != 0 ? (vmServiceTypeWater ? ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_water) : customDrawable) : null;
		Drawable serviceDrawable = (dirtyFlags & 0x3L) != 0 ? (vmServiceTypeElectric ? ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_electricity) : nonElectricDrawable) : null;

		// These writes depend on the model, so they run whenever the model changed or a full
		// refresh is pending.
		if ((dirtyFlags & 0x3L) != 0) {
			this.editText.setHint(serviceCodeHint);
			ImageViewBindingAdapter.setImageDrawable(this.imageView, serviceDrawable);
			RecyclerViewBinder.bindAdapter(serviceList, vmAdapter);
		}
		// The listeners and list layout do not depend on the model, so they are applied only on
		// full refresh, that is the first pass and after invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			ViewBindings.setSafeClickListener(this.serviceLayout, changeClickListener);
			RecyclerViewBinder.setupList(serviceList, 0, false, R.dimen.dp_1);
			ViewBindings.setSafeClickListener(this.titleText, clearClickListener);
			ViewBindings.setSafeClickListener(this.subtitleText, continueClickListener);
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
				// Only 0x2 remains, and the 0x3 check includes it, so a full refresh also re-reads
				// the model.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private ServicePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views reach the superclass in its constructor's parameter order, not slot order. Slot 2,
		// the row, and slot 6, the list, stay as fields of this class.
		super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[15]
            , (MaterialEditText) bindings[3]
            , (MaterialEditText) bindings[14]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[16]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (CurrencyEditText) bindings[19]
            , (RelativeLayout) bindings[18]
            , (Button) bindings[20]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            );
		this.editText.setTag(null);
		this.container.setTag(null);
		this.imageView.setTag(null);
		this.serviceLayout = (LinearLayout) bindings[2];
		this.serviceLayout.setTag(null);
		this.serviceList = (RecyclerView) bindings[6];
		this.serviceList.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		// listeners
		clearClickListener = new PositionClickListener(this, 3);
		// Source ids: 1 (changeClickListener on the row) calls onRetry; 2 (continueClickListener
		// on subtitleText) calls setCurrency(0); 3 (clearClickListener on titleText) calls
		// setCurrency(1).
		changeClickListener = new PositionClickListener(this, 1);
		continueClickListener = new PositionClickListener(this, 2);
		// Runs after all three listeners exist, so the first pass attaches them.
		invalidateAll();
	}
	@Override
	public void setViewModel(ServicePaymentFragment viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int source, View view) {
		// Each case reads the current viewModel when the tap fires; a null model turns every tap
		// into a no-op. An id other than 1 to 3 matches no case.
		switch(source) {
			case 1: {
				ServicePaymentFragment viewModel = this.viewModel;
				boolean viewModelIsNotNull = (viewModel != null);
				if (viewModelIsNotNull) {
					viewModel.onRetry();
				}
				break;
			}
			case 2: {
				ServicePaymentFragment viewModel = this.viewModel;
				boolean viewModelIsNotNull = (viewModel != null);
				if (viewModelIsNotNull) {
					viewModel.setCurrency(0);
				}
				break;
			}
			case 3: {
				ServicePaymentFragment viewModel = this.viewModel;
				boolean viewModelIsNotNull = (viewModel != null);
				if (viewModelIsNotNull) {
					viewModel.setCurrency(1);
				}
				break;
			}
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
