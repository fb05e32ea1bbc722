/*
 * Abstract data-binding base for the game list screen: it exposes an image view, the root relative
 * layout and the included toolbar binding as public final fields, and a generated subclass
 * implements setActivity for the protected activity field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameListActivity;

public abstract class GameListActivityBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout rootView;
    public final ToolbarBinding includedToolbar;
    protected GameListActivity activity;

    protected GameListActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            RelativeLayout relativeLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            ToolbarBinding includedToolbar) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.rootView = relativeLayout;
        this.includedToolbar = includedToolbar;
        // Makes the toolbar a child binding, so executing or invalidating this binding reaches it
        // too.
        setContainedBinding(this.includedToolbar);
    }

    public abstract void setActivity(GameListActivity activity);

}
