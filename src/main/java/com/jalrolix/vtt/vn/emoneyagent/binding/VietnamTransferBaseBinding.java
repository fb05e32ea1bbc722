/*
 * Abstract binding base for a transfer layout that declares setters for a Bank and a
 * TransferFragment; only the fragment has a field here, mViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;

public abstract class VietnamTransferBaseBinding extends ViewDataBinding {

    protected TransferFragment mViewModel;

    protected VietnamTransferBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBank(Bank bank);

    public abstract void setViewModel(TransferFragment viewModel);
}
