/*
 * Binds one row of the promotion account history list from a MetfonePromotionAccountHistory item,
 * using a PromotionAccountHistoryActivity to turn the item's category name and amount color into a
 * string and a color. setActivity sets bit 0x1, setItem sets 0x2, and full invalidation sets 0x4.
 * executeBindings reads the item and derives extra bits for currency and category. It writes the
 * item-only views (icon, date, package, amount text) when the item changed or everything was
 * invalidated. It writes the category text and amount color when any of the three bits is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public class PromotionAccountHistoryItemBinding extends ItemPromotionAccountHistoryBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    private final android.widget.TextView categoryText;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateTimeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView packageText;
    @androidx.annotation.NonNull
    private final android.widget.TextView amountText;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Six views fill binding slots 0 to 5, and each is held in its own field, so no view ID table
     * is needed.
     */
    public PromotionAccountHistoryItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromotionAccountHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[2];
        this.categoryText.setTag(null);
        this.dateTimeText = (android.widget.TextView) bindings[3];
        this.dateTimeText.setTag(null);
        this.packageText = (android.widget.TextView) bindings[4];
        this.packageText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The activity is matched by BR.activity and the item by id 54; any other id returns
        // false.
        if (BR.activity == variableId) {
            setActivity((PromotionAccountHistoryActivity) variable);
        }
        else if (54 == variableId) {
            setItem((MetfonePromotionAccountHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without observing it, so only the next rebind picks it up; it is needed
     * to turn item.categoryName and item.amountColor into a string and a color.
     */
    public void setActivity(@androidx.annotation.Nullable PromotionAccountHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setItem(@androidx.annotation.Nullable MetfonePromotionAccountHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageTextAndroidStringPackageX = null;
        android.app.Activity activity = mActivity;
        com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory item = mItem;
        java.lang.String amountTextAndroidStringXKhr = null;
        int itemCategoryName = 0;
        int activityGetColorItemAmountColor = 0;
        java.lang.String amountTextAndroidStringXUsd = null;
        boolean stringsEqualsItemCategoryIgnoreCaseData = false;
        boolean itemCurrencyEq1 = false;
        java.lang.String activityGetStringItemCategoryName = null;
        int itemCurrency = 0;
        Localizations itemPackageName = null;
        java.lang.String itemTransDateTimeText = null;
        java.lang.String itemCategory = null;
        java.lang.String itemAmountText = null;
        Drawable iconImageDrawable = null;
        int itemAmountColor = 0;
        java.lang.String itemPackageNameValue = null;
        java.lang.String itemCurrencyEq1AmountText = null;

        // Any of the three bits rereads categoryName and amountColor, because the category text
        // and amount color depend on both the activity and the item.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.amountColor
                    itemAmountColor = item.getAmountColor();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Without an activity, the category text stays null and the color stays 0, the
                // fully transparent color int, even when an item is set.
                if(activity != null) {
                    // read activity.getString(item.categoryName)
                    activityGetStringItemCategoryName = activity.getString(itemCategoryName);


                    // read activity.getColor(item.amountColor)
                    activityGetColorItemAmountColor = activity.getColor(itemAmountColor);
                }
            }
            // Item-only values are reread when the item changed (0x2) or everything was
            // invalidated (0x4); a change of activity alone (0x1) skips them.
            if((dirtyFlags & 0x6L) != 0) {



                    if (item != null) {
                        // read item.currency
                        itemCurrency = item.getCurrency();
                        // read item.packageName
                        itemPackageName = item.getPackageName();
                        // read item.transDateTimeText
                        itemTransDateTimeText = item.getTransDateTimeText();
                        // read item.category
                        itemCategory = item.getCategory();
                    }


                // read item.currency == 1
                itemCurrencyEq1 = (itemCurrency) == (1);
                // read "data".equalsIgnoreCase(item.category)
                stringsEqualsItemCategoryIgnoreCaseData = "data".equalsIgnoreCase(itemCategory);
                // Currency 1 sets 0x10, which builds the KHR amount string; any other currency,
                // including the 0 left by a null item, sets 0x8 for the USD string.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemCurrencyEq1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A category equal to "data" in any letter case sets 0x40 and gets the data icon;
                // any other category, or null, sets 0x20 and gets the generic promotion icon,
                // chosen from the same boolean below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(stringsEqualsItemCategoryIgnoreCaseData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // A null package name leaves the value null before it is formatted into the
                // package string.
                if (itemPackageName != null) {
                    // read item.packageName.value()
                    itemPackageNameValue = itemPackageName.value();
                }


                // read "data".equalsIgnoreCase(item.category) ? @drawable/img_item_data_promotion_account : @drawable/img_item_promotion_account
                iconImageDrawable = ViewDataBinding.getDrawableFromResource(iconImage, stringsEqualsItemCategoryIgnoreCaseData ? R.drawable.img_item_data_promotion_account : R.drawable.img_item_promotion_account);
                // read @string/package_x
                packageTextAndroidStringPackageX = packageText.getResources().getString(R.string.package_x, itemPackageNameValue);
            }
        }
        // 0x18 holds when either currency bit was set, which happens only in the item branch
        // above; the amount text is then formatted once with the flagged currency string.
        if((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.amountText
                    itemAmountText = item.getAmountText();
                }
            if((dirtyFlags & 0x8L) != 0) {
                // read @string/x_usd
                amountTextAndroidStringXUsd = amountText.getResources().getString(R.string.x_usd, itemAmountText);
            }
            if((dirtyFlags & 0x10L) != 0) {
                // read @string/x_khr
                amountTextAndroidStringXKhr = amountText.getResources().getString(R.string.x_khr, itemAmountText);
            }
        }
        // Example: an item with currency 1 and category "DATA" turns 0x2 into 0x52; 0x10 builds
        // the KHR string, the ternary below picks it, and the data icon is shown.
        if((dirtyFlags & 0x6L) != 0) {

                // read item.currency == 1 ? @string/x_khr : @string/x_usd
                itemCurrencyEq1AmountText = itemCurrencyEq1 ? amountTextAndroidStringXKhr : amountTextAndroidStringXUsd;

                ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
                TextViewBindingAdapter.setText(this.dateTimeText, itemTransDateTimeText);
                TextViewBindingAdapter.setText(this.packageText, packageTextAndroidStringPackageX);
                TextViewBindingAdapter.setText(this.amountText, itemCurrencyEq1AmountText);
        }
        // This block also runs when only the activity changed, applying the category string and
        // color it resolved above.
        if((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.categoryText, activityGetStringItemCategoryName);
                this.amountText.setTextColor(activityGetColorItemAmountColor);
        }
    }
}
