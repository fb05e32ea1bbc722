package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity;

/**
 * Base binding for the service payment screen. It exposes the content container, icon, list layout
 * and footer, and holds the activity.
 */
public abstract class ServicesPaymentBaseBinding extends ViewDataBinding {

    public final FrameLayout contentContainer;
    public final ImageView icon;
    public final LinearLayout listLayout;
    public final LinearLayout footerLayout;
    protected ServicesPaymentActivity activity;

    /**
     * The first FrameLayout argument is not kept as a field. Only the four views after it are
     * exposed.
     */
    protected ServicesPaymentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout frameLayout,
                                         FrameLayout contentContainer,
                                         ImageView icon,
                                         LinearLayout listLayout,
                                         LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.icon = icon;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(ServicesPaymentActivity paramServicesPaymentActivity);
}
