/*
 * Abstract data-binding base for a banner layout. It exposes an indicator ImageView, a FrameLayout
 * and an AutoScrollViewPager, and holds a BannerViewModel that a concrete subclass receives
 * through setBanner.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public abstract class AutoScrollBannerBinding extends ViewDataBinding {
    /**
     * The bound banner model is protected, so the generated subclass can read it when it applies
     * bindings.
     */
    protected BannerViewModel banner;

    public final ImageView indicator;
    /**
     * Holds the constructor's container argument under the name bannerLayout.
     */
    public final FrameLayout bannerLayout;
    public final AutoScrollViewPager viewPager;

    protected AutoScrollBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView indicator, FrameLayout container, AutoScrollViewPager viewPager, View viewPager2, AutoViewPager viewPager3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.bannerLayout = container;
        this.viewPager = viewPager;
    }

    public abstract void setBanner(BannerViewModel banner);

}
