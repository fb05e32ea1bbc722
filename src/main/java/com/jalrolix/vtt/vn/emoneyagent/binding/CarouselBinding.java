/*
 * Binds a BannerViewModel to a banner layout and chooses which of two views is shown, based on
 * whether the model reports a single item. setBanner, or a property notification from the
 * registered model, sets bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and applies the visibility. The model is observed as local
 * field 0, so its own change notifications reach onFieldChange without a new setBanner call.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public class CarouselBinding extends AutoScrollBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the two view ids that carry no binding expression to their slots in the array
     * mapBindings fills, so the constructor finds them at indices 3 and 4.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewIndicator, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    /**
     * Bit 0x1 marks a new or wholly changed banner, 0x2 a change to fieldId 48 of the banner, and
     * 0x4 a full invalidation. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.banner == variableId) {

            this.setBanner((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observed object, the banner, which setBanner registers
        // under local field 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2], (FrameLayout) bindings[0], (AutoScrollViewPager) bindings[1], (View) bindings[3], (AutoViewPager) bindings[4]);
        this.indicator.setTag(null);
        this.bannerLayout.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCarouselItemChanged((BannerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1, the same bit setBanner uses, and fieldId 48 sets 0x2. Any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onCarouselItemChanged(BannerViewModel BannerViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 48: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBanner(BannerViewModel BannerViewModel) {
        // Registering before storing moves the listener from the previous banner to the new one.
        // With null, nothing is observed and the next bind treats the banner as not single-item.
        this.updateRegistration(0, BannerViewModel);
        this.banner = BannerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        int viewPagerVM = 0;
        int indicatorVM = 0;

        synchronized (this) {
            // The flags are copied and zeroed in one synchronized block, so a change that arrives
            // during the bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerViewModel BannerViewModel = this.banner;

        boolean underscoreImplVmSingleItem = false;
        if ((dirtyFlags & 0x7L) != 0) {

            if (BannerViewModel != null) {
                underscoreImplVmSingleItem = BannerViewModel.isSingleItem();
            }


            if ((dirtyFlags & 0x7L) != 0) {
                if (underscoreImplVmSingleItem) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: isSingleItem() true gives viewPager GONE and indicator VISIBLE. False, or a
            // null banner, gives viewPager VISIBLE and indicator GONE.
            viewPagerVM = underscoreImplVmSingleItem ? View.GONE : View.VISIBLE;
            indicatorVM = underscoreImplVmSingleItem ? View.VISIBLE : View.GONE;
        }
        // Any of the three bits reapplies both visibilities, including the full invalidation that
        // the constructor triggers.
        if ((dirtyFlags & 0x7L) != 0) {

            this.indicator.setVisibility(indicatorVM);
            this.viewPager.setVisibility(viewPagerVM);
        }
    }
}
