/*
 * Abstract data-binding base for the cash-out screen. It holds a tab layout with its pager, a
 * content frame, a bottom layout and an included toolbar binding, plus the owning activity for
 * layout expressions.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity;

public abstract class CustomerCashOutBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final ToolbarBinding toolbar;

    protected CustomerCashOutV2Activity mActivity;

    protected CustomerCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardInfoHeader, TabLayout tabLayout,
                                     ViewPager viewPager, FrameLayout contentFrame,
                                     RelativeLayout bottomLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Constructor arguments are stored under other names: contentFrame becomes frameLayout and
        // bottomLayout becomes relativeLayout.
        this.frameLayout = contentFrame;
        this.relativeLayout = bottomLayout;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding lets its rebind requests run through this
        // outer binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(CustomerCashOutV2Activity activity);

    /**
     * Returns whatever mActivity holds, which is null until something assigns it.
     */
    public CustomerCashOutV2Activity getActivity() {
        return mActivity;
    }
}
