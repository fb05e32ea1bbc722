/*
 * Declares the data-binding contract for the e-saving intro screen: a subclass supplies
 * setActivity, and the constructor keeps the container layout and the included toolbar binding as
 * public fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity;

/**
 * Abstract binding for the e-saving intro screen. It exposes layoutRoot and toolbar, and the
 * activity is set through setActivity.
 */
public abstract class ESavingIntroActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ToolbarBinding toolbar;
    @Nullable
    protected ESavingIntroActivity mActivity;

    protected ESavingIntroActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                          Button btnIntroduce, ImageView newsImage,
                                          LinearLayout container, ToolbarBinding toolbar)
    {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = container;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding makes the base class execute and check
        // its pending bindings along with this binding's own.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable ESavingIntroActivity Activity);

    /**
     * Returns mActivity, which stays null until a subclass assigns it.
     */
    public ESavingIntroActivity getActivity() {
        return mActivity;
    }
}
