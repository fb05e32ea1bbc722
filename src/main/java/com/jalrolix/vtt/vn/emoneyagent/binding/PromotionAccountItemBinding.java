/*
 * Binds one selectable package row. The package drives the title, price, icon and background. The
 * hosting activity supplies the currently selected package, which decides whether the row can be
 * tapped. The activity's selected-package observable is registered again on every pass, so a later
 * change to it sets bit 0x1 and the clickable state is recomputed. The row and two buttons share
 * onItemClick, told apart by the ids given to their listeners, and each case forwards to the
 * activity. Setters set dirty bits, and executeBindings snapshots and clears them before writing
 * any view.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class PromotionAccountItemBinding extends PromotionAccountActivityBinding implements PositionClickListener.ItemClickCallback {

    private final LinearLayout container;
    private final LinearLayout itemLayout;
    private final ImageView icon;
    private final TextView titleText;
    private final TextView priceText;
    private final Button firstButton;
    private final Button secondButton;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 selected-package observable changed, 0x2 activity, 0x4 package, 0x8 full refresh;
     * 0x10/0x20 and 0x40/0x80 record the selected branch and the data-type branch within a pass.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public PromotionAccountItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private PromotionAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-object slot, which updateRegistration(0, ...) fills with the
        // activity's selected-package field.
        super(bindingComponent, root, 1);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        itemLayout = (LinearLayout) bindings[1];
        itemLayout.setTag(null);
        icon = (ImageView) bindings[2];
        icon.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        priceText = (TextView) bindings[4];
        priceText.setTag(null);
        firstButton = (Button) bindings[5];
        firstButton.setTag(null);
        secondButton = (Button) bindings[6];
        secondButton.setTag(null);
        setRootTag(root);
        // Ids 2, 3 and 1 match the cases in onItemClick: first button, second button and the whole
        // row.
        firstClickListener = new PositionClickListener(this, 2);
        secondClickListener = new PositionClickListener(this, 3);
        itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PromotionAccountActivity) variable);
        } else if (54 == variableId) {
            setPackage((MetfonePromotionAccount.Package) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(PromotionAccountActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setPackage(MetfonePromotionAccount.Package package_) {
        this.promotionPackage = package_;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableField<MetfonePromotionAccount.Package>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableField<MetfonePromotionAccount.Package> ViewModel, int fieldId) {
        // Only fieldId 0 marks the row dirty; ObservableField.set sends that whole-field change.
        // The 0x1 bit then reaches the 0xf block in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionAccountActivity activity = this.activity;
        MetfonePromotionAccount.Package package_ = this.promotionPackage;

        int backgroundColor = 0;
        String packageNameValue = null;
        Drawable iconDrawable = null;
        boolean clickable;
        String packagePriceAsCurrencyFormat;

        // Any dirty bit enters here, so the selection is read and registered again whenever the
        // activity, the package, the observable or everything changed.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<MetfonePromotionAccount.Package> selectedPackage;
            if (activity != null) {
                selectedPackage = activity.getSelectedPackage();
            } else {
                selectedPackage = null;
            }
            // Registering on every pass keeps slot 0 pointed at the current activity's field after
            // the activity is replaced.
            updateRegistration(0, selectedPackage);
            MetfonePromotionAccount.Package currentSelection = selectedPackage != null ? selectedPackage.get() : null;

            // The item can only be tapped when it isn't the currently selected package
            clickable = currentSelection != package_;

            // The appearance is recomputed only when the package changed or a full refresh is
            // pending. A change to the activity or the selection alone leaves the text, icon and
            // color as they are.
            long packageDirty = dirtyFlags & 0xcL;
            if (packageDirty != 0) {
                boolean packageSelected;
                MetfonePromotionAccount.Package.Price packagePrice;
                Localizations packageName;
                String packageType;
                // A null package counts as unselected, with no type, no price and no name. The row
                // then gets the white background, the generic icon and empty texts.
                if (package_ != null) {
                    packageSelected = package_.isSelected();
                    packagePrice = package_.getPrice();
                    packageType = package_.getType();
                    packageName = package_.getName();
                } else {
                    packageSelected = false;
                    packageType = null;
                    packagePrice = null;
                    packageName = null;
                }

                // The comparison ignores case, so "DATA" and "Data" both pick the data icon; a
                // null type compares false.
                boolean packageTypeEqualsIgnoreCase = "data".equalsIgnoreCase(packageType);
                if (packageDirty != 0) {
                    dirtyFlags |= packageSelected ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= packageTypeEqualsIgnoreCase ? 0x80L : 0x40L;
                }

                packagePriceAsCurrencyFormat = packagePrice != null ? packagePrice.priceAsCurrencyFormat() : null;
                if (packageName != null) {
                    packageNameValue = packageName.value();
                }

                LinearLayout colorView;
                int colorRes;
                // Both branches use itemLayout and differ only in the color resource: the
                // selected-background color when the package reports itself selected, white
                // otherwise.
                if (packageSelected) {
                    colorView = itemLayout;
                    colorRes = R.color.metfone_selected_background_color;
                } else {
                    colorView = itemLayout;
                    colorRes = R.color.white;
                }
                backgroundColor = ViewDataBinding.getColorFromResource(colorView, colorRes);

                ImageView drawableView;
                int drawableRes;
                if (packageTypeEqualsIgnoreCase) {
                    drawableView = icon;
                    drawableRes = R.drawable.img_item_data_promotion_account;
                } else {
                    drawableView = icon;
                    drawableRes = R.drawable.img_item_promotion_account;
                }
                iconDrawable = ViewDataBinding.getDrawableFromResource(drawableView, drawableRes);
            } else {
                // Only the activity or the selection changed here. These values are cleared, but
                // the 0xc check below keeps them from reaching the views.
                packageNameValue = null;
                packagePriceAsCurrencyFormat = null;
            }
        } else {
            // With no bits set, none of the writes below runs, so these defaults never reach the
            // views.
            clickable = false;
            packageNameValue = null;
            packagePriceAsCurrencyFormat = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full refresh. The
            // row uses setSafeClickListener, while the buttons use plain setOnClickListener.
            ViewBindings.setSafeClickListener(this.itemLayout, this.itemClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.titleText, packageNameValue);
            TextViewBindingAdapter.setText(this.priceText, packagePriceAsCurrencyFormat);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: suppose the activity has package A selected. Row A gets clickable false and
            // row B gets true. If B is selected later, bit 0x1 fires, and on their next pass row A
            // becomes clickable while row B does not.
            this.itemLayout.setClickable(clickable);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Every case does nothing when no activity is bound; positions other than 1 to 3 are
        // ignored.
        switch (position) {
            case 1: {
                PromotionAccountActivity vm = this.activity;
                MetfonePromotionAccount.Package package_ = this.promotionPackage;
                boolean viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the row's own package, which may be null.
                    vm.selectPackage(package_);
                }
                break;
            }
            case 2: {
                PromotionAccountActivity vm = this.activity;
                boolean viewModelJavaLangObjectNull1 = (vm) != (null);
                if (viewModelJavaLangObjectNull1) {
                    vm.retryLoad();
                }
                break;
            }
            case 3: {
                PromotionAccountActivity vm = this.activity;
                boolean viewModelJavaLangObjectNull2 = (vm) != (null);
                if (viewModelJavaLangObjectNull2) {
                    vm.clearSelectedPackage();
                }
                break;
            }
            default:
        }
    }
}
