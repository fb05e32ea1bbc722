/*
 * Binds the Metfone data exchange detail screen to an ExchangeDataDetailViewModel. The loading
 * state toggles the scroll area and the progress container, the service package fills four
 * included info lines, and the phone-entry handler goes to the target information form. The view
 * model's title and phone validity drive the toolbar and the submit button. The view model is
 * registered as an observable, so its property changes arrive through onFieldChange as dirty bits;
 * executeBindings then rebinds only the views whose bits are set and flushes every included
 * binding. Submit and toolbar clicks return through onItemClick to the view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class MetfoneExchangeDetailBinding extends ExchangeDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener onClickListenerOne;
    @Nullable
    private final View.OnClickListener onClickListenerTwo;
    // views
    @NonNull
    private final Button submitButton;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final FormFieldBinding targetInformation;
    @NonNull
    private final BadgeCountBinding dividerLineExchange;
    @NonNull
    private final BadgeCountBinding dividerLineName;
    @NonNull
    private final BadgeCountBinding dividerLinePrice;
    @NonNull
    private final TextViewStateBinding infoLineName;
    @NonNull
    private final TextViewStateBinding infoLinePrice;
    @NonNull
    private final TextViewStateBinding infoLineExchange;
    @NonNull
    private final TextViewStateBinding infoLineValidity;
    @NonNull
    private final BadgeCountItemBinding dividerLineValidity;
    // variables
    private long dirtyFlags = -1;

    static {
        // Seventeen slots: 0 is the root, 1 to 4 are tagged views, 5 is the included toolbar, 6 to
        // 14 are the rows included inside view 2, and 15 to 16 are the views registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{5}, new int[]{R.layout.layout_common_service_toolbar});
        // Row order sets the slot numbers: target information is at 6, info line and divider pairs
        // fill 7 to 12, the validity info line is at 13 and the medium divider is at 14.
        sIncludes.setIncludes(2, new String[]{
                "layout_target_information",
                "item_info_line",
                "item_divider_line",
                "item_info_line",
                "item_divider_line",
                "item_info_line",
                "item_divider_line",
                "item_info_line",
                "item_medium_divider_line"
        }, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{
                R.layout.layout_target_information,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_medium_divider_line
        });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 15);
        sViewsWithIds.put(R.id.webViewDescription, 16);
    }

    public MetfoneExchangeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private MetfoneExchangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 3,
                (FrameLayout) bindings[15],
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[0],
                (ToolbarBinding) bindings[5],
                (WebView) bindings[16]);
        contentLayout.setTag(null);
        progressContainer.setTag(null);
        scrollView = (ScrollView) bindings[1];
        scrollView.setTag(null);
        // Each included row is registered with setContainedBinding so this binding becomes its
        // parent; the invalidate, pending and execute passes below must list the same nine rows
        // plus the toolbar.
        targetInformation = (FormFieldBinding) bindings[6];
        setContainedBinding(targetInformation);
        infoLineName = (TextViewStateBinding) bindings[7];
        setContainedBinding(infoLineName);
        dividerLineName = (BadgeCountBinding) bindings[8];
        setContainedBinding(dividerLineName);
        infoLinePrice = (TextViewStateBinding) bindings[9];
        setContainedBinding(infoLinePrice);
        dividerLinePrice = (BadgeCountBinding) bindings[10];
        setContainedBinding(dividerLinePrice);
        infoLineExchange = (TextViewStateBinding) bindings[11];
        setContainedBinding(infoLineExchange);
        dividerLineExchange = (BadgeCountBinding) bindings[12];
        setContainedBinding(dividerLineExchange);
        infoLineValidity = (TextViewStateBinding) bindings[13];
        setContainedBinding(infoLineValidity);
        dividerLineValidity = (BadgeCountItemBinding) bindings[14];
        setContainedBinding(dividerLineValidity);
        submitButton = (Button) bindings[3];
        submitButton.setTag(null);
        footerLayout.setTag(null);
        setRootTag(view);
        // Index 1 is the submit case and index 2 the back case in onItemClick.
        onClickListenerOne = new PositionClickListener(this, 1);
        onClickListenerTwo = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the toolbar or the nine rows counts; the rows are checked in
        // order and the check stops at the first true.
        return toolbarBinding.hasPendingBindings()
                || targetInformation.hasPendingBindings()
                || infoLineName.hasPendingBindings()
                || dividerLineName.hasPendingBindings()
                || infoLinePrice.hasPendingBindings()
                || dividerLinePrice.hasPendingBindings()
                || infoLineExchange.hasPendingBindings()
                || dividerLineExchange.hasPendingBindings()
                || infoLineValidity.hasPendingBindings()
                || dividerLineValidity.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask in executeBindings, so the next pass rebinds everything,
            // including the one-time titles and listeners; each included binding is invalidated as
            // well.
            dirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        targetInformation.invalidateAll();
        infoLineName.invalidateAll();
        dividerLineName.invalidateAll();
        infoLinePrice.invalidateAll();
        dividerLinePrice.invalidateAll();
        infoLineExchange.invalidateAll();
        dividerLineExchange.invalidateAll();
        infoLineValidity.invalidateAll();
        dividerLineValidity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.exchangeDetail == variableId) {
            setExchangeDetail((ExchangeDataDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchangeDetail(@Nullable ExchangeDataDetailViewModel exchangeDetail) {
        // Registering first under slot 2 means later property changes on the view model reach
        // onChangeDetail; passing null drops the old registration.
        updateRegistration(2, exchangeDetail);
        this.exchangeDetail = exchangeDetail;
        synchronized (this) {
            // Bit 0x4 is in every data mask below, so a new view model recomputes all of its
            // derived values.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.exchangeDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids map to bits: 0 is the toolbar (0x1), 1 is the PhoneAccountField (0x2), and 2
        // is the view model (0x4, or finer bits by property).
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangePackageInfo((PhoneAccountField) object, fieldId);
            case 2:
                return onChangeDetail((ExchangeDataDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(@NonNull final ToolbarBinding toolbar, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePackageInfo(@NonNull final PhoneAccountField packageInfo, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(@NonNull final ExchangeDataDetailViewModel detail, int fieldId) {
        // Field id 0 means all properties changed and sets the same bit as a new view model. Ids
        // 32, 25 and 20 set 0x8, 0x10 and 0x20, which in executeBindings feed only the title, the
        // loading visibility and the submit enabled state, in that order.
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (32 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (25 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (20 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 toolbar, 0x2 phone handler, 0x4 view model, 0x8 title, 0x10 loading, 0x20 phone
     * validity and 0x40 full invalidate. For example, a change reported with id 25 gives 0x10,
     * which meets only 0x7e and 0x54, so just the two visibilities are recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFields = 0;
        synchronized (this) {
            // Snapshotting and resetting the bits under the lock means changes raised during this
            // pass schedule another pass.
            dirtyFields = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean submitButtonEnabled = false;

        PhoneAccountField phoneHandler = null;
        MetfoneExchangeService.Package metfonePackage = null;
        MetfoneExchangeService.Package.Exchange exchange = null;
        Localizations localizedName = null;
        Localizations validityTitle = null;
        MetfoneExchangeService.Package.Validity validity = null;

        String exchangeText = null;
        String name = null;
        String title = null;
        String price = null;
        String validityText = null;
        MetfoneExchangeService.Package.Price price1 = null;

        int scrollVisibility = 0, progressVisibility = 0;

        // 0x7e covers every bit except the toolbar's 0x1, whose changes are handled when the
        // toolbar binding is executed below.
        if ((dirtyFields & 0x7eL) != 0) {

            boolean isLoading = false;
            if ((dirtyFields & 0x54L) != 0) {
                if (exchangeDetail != null) {
                    isLoading = exchangeDetail.isLoading();
                }

                if ((dirtyFields & 0x54L) != 0) {
                    dirtyFields |= isLoading ? 0x100L : 0x80L;
                    dirtyFields |= isLoading ? 0x400L : 0x200L;
                }

                // 8 is View.GONE: while loading, the scroll view is gone and the progress
                // container is visible, and otherwise the reverse. With no view model, both take
                // the not-loading case.
                scrollVisibility = isLoading ? 8 : View.VISIBLE;
                progressVisibility = isLoading ? View.VISIBLE : 8;
            }

            if ((dirtyFields & 0x46L) != 0) {
                if (exchangeDetail != null) {
                    phoneHandler = exchangeDetail.getContactPicker();
                }
                // Registration slot 1 tracks the current phone handler, so its changes set 0x2 and
                // push it again to the target information form.
                updateRegistration(1, phoneHandler);
            }

            if ((dirtyFields & 0x44L) != 0) {
                if (exchangeDetail != null) {
                    metfonePackage = exchangeDetail.getServicePackage();
                }

                // Each link of the package chain is null-checked, so a missing package, part or
                // localization leaves the matching subtitle null instead of throwing.
                if (metfonePackage != null) {
                    exchange = metfonePackage.getExchange();
                    localizedName = metfonePackage.getName();
                    validity = metfonePackage.getValidity();
                    price1 = metfonePackage.getPrice();
                }

                if (exchange != null) {
                    // exChangeText, value and priceText supply the display strings; the validity
                    // title is a Localizations one level deeper than the name.
                    exchangeText = exchange.exChangeText();
                }

                if (localizedName != null) {
                    name = localizedName.value();
                }

                if (validity != null) {
                    validityTitle = validity.getTitle();
                }

                if (price1 != null) {
                    price = price1.priceText();
                }

                if (validityTitle != null) {
                    validityText = validityTitle.value();
                }
            }

            // Submit stays disabled when there is no view model.
            if ((dirtyFields & 0x64L) != 0) {
                if (exchangeDetail != null) {
                    submitButtonEnabled = exchangeDetail.isPhoneValid();
                }
            }

            if ((dirtyFields & 0x4cL) != 0) {
                if (exchangeDetail != null) {
                    // read exchange title from viewmodel
                    title = exchangeDetail.getTitle();
                }
            }
        }

        if ((0x54L & dirtyFields) != 0) {
            progressContainer.setVisibility(progressVisibility);
            // Both visibilities change together under one mask, so the scroll area and the
            // progress container never update apart.
            scrollView.setVisibility(scrollVisibility);
        }

        if ((0x46L & dirtyFields) != 0) {
            targetInformation.setViewModel(phoneHandler);
        }

        // Only a full invalidate sets 0x40, so the row titles, their loading flag and both click
        // listeners are written on the first pass and after invalidateAll, never on ordinary data
        // changes.
        if ((0x40L & dirtyFields) != 0) {
            infoLineName.setLoading(true);
            // Titles come from string resources through the root view's Resources, so they follow
            // the configuration in force at bind time.
            infoLineName.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_package));

            infoLinePrice.setLoading(true);
            infoLinePrice.setTitle(getRoot().getResources().getString(R.string.big_promotion_price));

            infoLineExchange.setLoading(true);
            infoLineExchange.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_exchange_data_value));

            infoLineValidity.setLoading(true);
            infoLineValidity.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_validity));

            ViewBindings.setSafeClickListener(submitButton, onClickListenerOne);
            toolbarBinding.setClickListener(onClickListenerTwo);
        }

        if ((0x44L & dirtyFields) != 0) {
            this.infoLineName.setSubtitle(name);
            this.infoLinePrice.setSubtitle(price);
            this.infoLineExchange.setSubtitle(exchangeText);
            this.infoLineValidity.setSubtitle(validityText);
        }

        if ((0x64L & dirtyFields) != 0) {
            // Bits 0x4 and 0x20 both reach here, so the button follows phone validity whether the
            // whole model or only that property changed.
            this.submitButton.setEnabled(submitButtonEnabled);
        }

        if ((0x4cL & dirtyFields) != 0) {
            toolbarBinding.setText(title);
        }

        // Each included binding runs its own pending work here, after this binding has passed it
        // new values, so the toolbar and rows show those values in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(targetInformation);
        executeBindingsOn(infoLineName);
        executeBindingsOn(dividerLineName);
        executeBindingsOn(infoLinePrice);
        executeBindingsOn(dividerLinePrice);
        executeBindingsOn(infoLineExchange);
        executeBindingsOn(dividerLineExchange);
        executeBindingsOn(infoLineValidity);
        executeBindingsOn(dividerLineValidity);
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean viewModelFlag = false;
        switch (index) {
            case 1:
                viewModelFlag = this.exchangeDetail != null;
                if (viewModelFlag) {
                    this.exchangeDetail.onSubmitClick();
                }
                break;
            case 2:
                viewModelFlag = this.exchangeDetail != null;
                if (viewModelFlag) {
                    this.exchangeDetail.onBackClick();
                }
                break;
        }
    }
}
