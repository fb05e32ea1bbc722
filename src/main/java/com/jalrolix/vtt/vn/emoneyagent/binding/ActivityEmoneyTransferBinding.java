package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity;

/**
 * Base binding for the EmoneyTransferActivity layout, exposing root (the content layout) and toolbar. The
 * toolbar is registered as a contained binding so it is rebound together with this one.
 */
public abstract class ActivityEmoneyTransferBinding extends ViewDataBinding {
    protected EmoneyTransferActivity mActivity;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    protected ActivityEmoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout frame, LinearLayout contentLayout,
                                             ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = contentLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(EmoneyTransferActivity Activity);

}
