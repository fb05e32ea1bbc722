/*
 * Abstract binding for the Vietnam transfer menu layout. It exposes two included row bindings, a
 * from row and a to row, and leaves setting the fragment variable to a subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferMenuFragment;

public abstract class FragmentVietnamTransferMenuBinding extends ViewDataBinding {


    public final ImageDrawableBinding mFromRow;@NonNull

    public final ImageDrawableBinding mToRow;

    protected FragmentVietnamTransferMenuBinding(Object bindingComponent, View root, int localFieldCount,
            ImageDrawableBinding from, ImageDrawableBinding to
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mFromRow = from;
        // Each row is registered as a contained binding right after it is assigned, so both rows
        // are tracked as children of this binding.
        setContainedBinding(mFromRow);
        this.mToRow = to;
        setContainedBinding(mToRow);
    }

    public abstract void setViewModel(@Nullable VietnamTransferMenuFragment viewModel);

}
