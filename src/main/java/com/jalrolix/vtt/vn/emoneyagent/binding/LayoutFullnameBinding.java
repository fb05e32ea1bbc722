/*
 * Declares an abstract binding base that holds one MaterialEditText and a FullNameHandler view
 * model. The constructor forwards the component, root and observed field count to ViewDataBinding,
 * and subclasses must implement setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler;

/**
 * Base binding wrapping one MaterialEditText, with a FullNameHandler as its view model.
 */
public abstract class LayoutFullnameBinding extends ViewDataBinding {

    public final MaterialEditText editText;
    /**
     * This is protected so the implementing subclass can assign it in setViewModel and read it
     * while binding and handling clicks.
     */
    protected FullNameHandler viewModel;

    protected LayoutFullnameBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialEditText editText) {
        super(bindingComponent, root, localFieldCount);

        this.editText = editText;
    }

    public abstract void setViewModel(FullNameHandler viewModel);

}
