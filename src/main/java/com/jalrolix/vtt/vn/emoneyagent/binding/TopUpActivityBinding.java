/*
 * Abstract data-binding base for the top-up screen that keeps its frame layout, linear layout,
 * recycler view and toolbar include as public fields, holds the TopUpActivity in a protected field
 * and leaves setActivity to a generated subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity;

public abstract class TopUpActivityBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding includedToolbar;
    protected TopUpActivity mActivity;

    protected TopUpActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            ToolbarBinding includedToolbar, TextView textEmpty,
            LinearLayout layoutEmpty) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a child binding so that executing or invalidating this binding
        // also reaches the toolbar.
        setContainedBinding(this.includedToolbar);
    }

    public abstract void setActivity(TopUpActivity activity);

}
