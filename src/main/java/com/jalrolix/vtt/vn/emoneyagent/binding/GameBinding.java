/*
 * Abstract data-binding base for a game item. It keeps one bindable GameItemViewModel in the game
 * field, declares setGame for concrete subclasses to implement and exposes the field through
 * getGame. Its constructor only forwards component, root and local field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameItemViewModel;

public abstract class GameBinding extends ViewDataBinding {

    @Bindable
    protected GameItemViewModel game;

    protected GameBinding(Object _bindingComponent
                         , View _root
                         , int _localFieldCount
                         , ImageView imageGame
                         , WebView webViewHyperlink
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGame(@Nullable GameItemViewModel Game);

    public GameItemViewModel getGame() {
        return game;
    }
}
