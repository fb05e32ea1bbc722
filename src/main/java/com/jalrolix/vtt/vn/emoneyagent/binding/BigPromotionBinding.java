/*
 * Binds a promotion screen to a BigPromotionLayoutHandler. The handler's model fills five text
 * views, an observable boolean switches between a detail frame and the close button plus scroll
 * view, and an observable string titles an included toolbar. Setters and observable callbacks only
 * OR bits into dirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * and updates only the views whose mask they hit. Three listeners are created with ids 1, 2 and 3,
 * which onItemClick maps to the handler's close, share and confirm calls, using whatever handler
 * is current at click time.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.BigPromotion;
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionLayoutHandler;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class BigPromotionBinding extends BigPromotionBaseBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includes.setIncludes(1, new String[]{"layout_common_service_toolbar"}, new int[]{11}, new int[]{R.layout.layout_common_service_toolbar});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.imgBanner, 12);
        viewIdsMap.put(R.id.separatorLine, 13);
        viewIdsMap.put(R.id.detailContainer, 14);
        viewIdsMap.put(R.id.contentContainer, 15);
        viewIdsMap.put(R.id.webViewDescription, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ToolbarBinding toolbar;

    private final ImageView closeButton;

    private final ScrollView scrollView;

    private final TextView productNameText;

    private final TextView priceText;

    private final TextView startDateText;

    private final TextView endDateText;

    private final Button actionButton;
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final View.OnClickListener imageClickListener;

    /**
     * Bit meanings: 0x1 means the confirmation observable changed, 0x2 the title observable
     * changed, 0x4 setPromotion was called, and 0x8 everything must be rebound. The starting value
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public BigPromotionBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 17-element array from the layout's
        // binding tags and the id map. The private constructor then casts that array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdsMap));
    }

    private BigPromotionBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The local field count of 2 matches the two observables registered in executeBindings at
        // indices 0 and 1. Slot 10 becomes detailContainer, slot 0 contentContainer, slot 4
        // titleText and slot 16 descriptionWebView.
        super(bindingComponent,
                root,
                2,
                (FrameLayout) bindings[10],
                (FrameLayout) bindings[15],
                (LinearLayout) bindings[14],
                (ImageView) bindings[12],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[13],
                (TextView) bindings[4],
                (WebView) bindings[16]);

        // Each mapped view's tag only held the marker mapBindings used to find it, so it is
        // cleared once mapping is done.
        detailContainer.setTag(null);

        rootLayout = (RelativeLayout) bindings[1];
        rootLayout.setTag(null);

        this.toolbar = (ToolbarBinding) bindings[11];
        // Links the toolbar as a contained binding of this one. Its own pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);

        closeButton = (ImageView) bindings[2];
        closeButton.setTag(null);

        scrollView = (ScrollView) bindings[3];
        scrollView.setTag(null);

        productNameText = (TextView) bindings[5];
        productNameText.setTag(null);

        priceText = (TextView) bindings[6];
        priceText.setTag(null);

        startDateText = (TextView) bindings[7];
        startDateText.setTag(null);

        endDateText = (TextView) bindings[8];
        endDateText.setTag(null);

        actionButton = (Button) bindings[9];
        actionButton.setTag(null);

        contentContainer.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        // The ids 1, 3 and 2 are the cases onItemClick switches on. These listeners are built once
        // here and attached only when bit 0x8 is set.
        backClickListener = new PositionClickListener(this, 1);
        actionClickListener = new PositionClickListener(this, 3);
        imageClickListener = new PositionClickListener(this, 2);
        // invalidateAll sets dirtyFlags to 0x8, so the first binding pass attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only the promotion variable is accepted. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (BR.promotion == variableId) {
            setPromotion((BigPromotionLayoutHandler) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPromotion(@Nullable BigPromotionLayoutHandler promotion) {
        // The field is written before bit 0x4 is set, so a pass started by that bit already sees
        // the new handler. A null handler is allowed: the next pass then sets all texts and the
        // toolbar title to null and shows the content views.
        this.promotion = promotion;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotion);

        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. Nothing is lost, because 0x8
            // falls inside every mask executeBindings tests (0xc, 0xd, 0xe and 0x8). The toolbar
            // is invalidated too, so its own views are rebuilt.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set or if the included toolbar still
            // has bindings to run.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BigPromotion model = null;
        BigPromotionLayoutHandler promotion = this.promotion;
        String toolbarTitle = null;
        boolean shouldShowConfirmation = false;
        String productName = null;
        String price = null;
        String startDate = null;
        String endDate = null;
        String title = null;
        int detailVisibility = View.VISIBLE;
        int contentVisibility = View.VISIBLE;

        // Example: after only setPromotion the flags are 0x4. Since 0x4 & 0xc, 0x4 & 0xd and 0x4 &
        // 0xe are all non-zero, the texts, visibility and toolbar title update. Since 0x4 & 0x8 is
        // zero, the listeners are not reattached.
        if ((dirtyFlags & 0xfL) != 0) {
            // Model texts depend only on the handler, so they are read on bit 0x4 or 0x8 and not
            // on the two observable bits. A null handler or a null model leaves all five strings
            // null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (promotion != null) {
                    model = promotion.getBigPromotion();
                }

                if (model != null) {
                    productName = model.getProductName();
                    endDate = model.getEndDate();
                    title = model.getTitle();
                    startDate = model.getStartDate();
                    price = model.getPrice();
                }
            }
        }

        // Mask 0xd covers a change in the confirmation observable (0x1), a new handler (0x4) and a
        // full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Boolean> shouldShowConfirmationObservable = null;
            if (promotion != null) {
                shouldShowConfirmationObservable = promotion.getShouldShowConfirmation();
            }
            // Registering at index 0 moves the change listener to the current handler's
            // observable, or drops it when the handler is null. Later changes to that observable
            // arrive in onFieldChange as index 0.
            updateRegistration(0, shouldShowConfirmationObservable);

            // safeUnbox turns a missing observable or a null value into false, which selects the
            // content views.
            shouldShowConfirmation = ViewDataBinding.safeUnbox(shouldShowConfirmationObservable != null
                    ? shouldShowConfirmationObservable.get()
                    : null);

            if ((dirtyFlags & 0xdL) != 0) {
                if (shouldShowConfirmation) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // When true, the detail container is shown and the close button and scroll view are
            // hidden; when false, the reverse applies.
            detailVisibility = shouldShowConfirmation ? View.VISIBLE : View.GONE;
            contentVisibility = shouldShowConfirmation ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> titleObservable = null;
            if (promotion != null) {
                titleObservable = promotion.getTitle();
            }

            // Index 1 tracks the title observable. Its changes come back through onFieldChange as
            // index 1 and set bit 0x2.
            updateRegistration(1, titleObservable);

            if (titleObservable != null) {
                toolbarTitle = titleObservable.get();
            }
        }

        // Batch process views based on conditions
        if ((dirtyFlags & 0xdL) != 0) {
            // The close button and scroll view always share one visibility, which is the opposite
            // of the detail container's.
            detailContainer.setVisibility(detailVisibility);
            closeButton.setVisibility(contentVisibility);
            scrollView.setVisibility(contentVisibility);
        }

        // Handle click listeners
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener fields are final, so they only need attaching on a full rebind. The
            // action button is wired through ViewBindings.setSafeClickListener, not
            // setOnClickListener.
            toolbar.setClickListener(backClickListener);
            closeButton.setOnClickListener(imageClickListener);
            ViewBindings.setSafeClickListener(actionButton, actionClickListener);
        }

        // Update text fields
        if ((dirtyFlags & 0xeL) != 0) {
            // The title goes to the toolbar binding's setter and reaches its views when
            // executeBindingsOn runs below.
            toolbar.setText(toolbarTitle);
        }

        // titleText here is the base-class field that holds the view from slot 4.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(productNameText, productName);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(startDateText, startDate);
            TextViewBindingAdapter.setText(endDateText, endDate);
            TextViewBindingAdapter.setText(titleText, title);
        }

        // The toolbar's pending bindings run after its text and listener were set above, so both
        // appear in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads the handler at click time, so a handler set after the listeners were
        // attached is the one called. A click with no handler does nothing, and ids other than 1,
        // 2 and 3 are ignored.
        switch (position) {
            case 1:
                BigPromotionLayoutHandler promotion = this.promotion;
                if (promotion != null) {
                    promotion.onCloseClick();
                }
                break;
            case 2:
                BigPromotionLayoutHandler promotion2 = this.promotion;
                if (promotion2 != null) {
                    promotion2.onShareClick();
                }
                break;
            case 3:
                BigPromotionLayoutHandler promotion3 = this.promotion;
                if (promotion3 != null) {
                    promotion3.onConfirmClick();
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int observableId) {
        // Index 0 is the confirmation observable and index 1 the title observable, matching the
        // updateRegistration calls. Returning true lets ViewDataBinding schedule a rebind.
        switch (index) {
            case 0:
                return onAvailableChanged((ObservableField<Boolean>) object, observableId);
            case 1:
                return onDescriptionChanged((ObservableField<String>) object, observableId);
            default:
                return false;
        }
    }

    private boolean onDescriptionChanged(ObservableField<String> description, int position) {
        // Only notification id 0 sets bit 0x2, which reruns just the toolbar-title step (mask
        // 0xe). Any other id returns false.
        switch (position) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onAvailableChanged(ObservableField<Boolean> available, int index) {
        // Only notification id 0 sets bit 0x1, which reruns just the visibility step (mask 0xd).
        switch (index) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
