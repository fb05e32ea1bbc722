/*
 * Abstract binding base for a service-payment screen that stores five views in public fields and
 * leaves storing the ServicesPaymentActivity to the subclass implementing setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity;

public abstract class ServicesPaymentBaseBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FrameLayout actionButton;
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * Never assigned here; it stays null until a subclass's setActivity stores it.
     */
    protected ServicesPaymentActivity activity;

    /**
     * The first FrameLayout argument is kept as container.
     */
    protected ServicesPaymentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout frameLayout,
                                         FrameLayout contentContainer,
                                         ImageView icon,
                                         LinearLayout listLayout,
                                         LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        // Apart from container, fields follow position rather than name: contentContainer becomes
        // actionButton, icon becomes backButton and listLayout becomes contentLayout, while
        // footerLayout keeps its name.
        this.actionButton = contentContainer;
        this.backButton = icon;
        this.contentLayout = listLayout;
        this.footerLayout = footerLayout;
        this.container = frameLayout;
    }

    public abstract void setActivity(ServicesPaymentActivity paramServicesPaymentActivity);
}
