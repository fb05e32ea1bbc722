/*
 * Declares the views and the promotion handler used by the promotion screen's binding, and leaves
 * setPromotion to the concrete subclass. The constructor passes the binding component, root view
 * and observed-field count to ViewDataBinding. Of the eight views it receives, it keeps four: the
 * detail frame, the root linear layout, the subtitle text and the web view.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionLayoutHandler;

public abstract class BigPromotionBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout detailContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView descriptionWebView;
    @Bindable
    protected BigPromotionLayoutHandler promotion;

    protected BigPromotionBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout detailContainer,
            FrameLayout imageContainer,
            LinearLayout buttonContainer,
            ImageView imageView,
            LinearLayout root,
            LinearLayout layout,
            TextView subtitleText,
            WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;

        // The root linear layout is stored as contentContainer and the subtitle view as titleText.
        // The image frame, button container, image and inner layout arguments go into no field.
        this.contentContainer = root;
        this.titleText = subtitleText;
        this.descriptionWebView = webView;
    }

    public abstract void setPromotion(@Nullable BigPromotionLayoutHandler promotion);
}
