/*
 * Exposes three views of the provider transfer screen and the ProviderTransferActivity that
 * subclasses set in setActivity. Of the seven views handed to the constructor, it keeps the frame
 * container as placeholderLayout, the clear icon and the provider relative layout. The search
 * card, default item, top corner and status frame are not stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity;

public abstract class ProviderTransferBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout placeholderLayout;

    protected ProviderTransferBaseBinding(Object bindingComponent, View root,
                                          int localFieldCount, CardView searchBar, FrameLayout defaultItem,
                                          FrameLayout frameContainer, ImageView clearIcon, LinearLayout topCorner,
                                          RelativeLayout layoutProvider, RelativeLayout statusFrame) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderLayout = frameContainer;
        // backButton holds the clearIcon argument.
        this.backButton = clearIcon;
        this.rootLayout = layoutProvider;
    }

    public abstract void setActivity(@Nullable ProviderTransferActivity activity);

    /**
     * Final fields declared after the constructor are still assigned there. Java checks that each
     * final is assigned by the end of the constructor, not where it appears in the source.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    protected ProviderTransferActivity mActivity;
}
