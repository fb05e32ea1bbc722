/*
 * Shows one Extra as a card row with its name, its amount and a background that depends on whether
 * it is chosen, and passes taps to an ExtraItemViewModel. Setting the extra marks bit 0x2 and a
 * full rebind marks 0x4, and executeBindings refreshes the row under either. The view model is
 * stored and observed through slot 0, but it is read only when a tap arrives in onItemClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ExtraItemBindingImpl extends ExtraDetailBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView mCardView;
    private final LinearLayout mItemLayout;
    private final TextView mNameText;
    private final TextView mAmountText;
    // listeners
    private final View.OnClickListener mClickCallback;

    /**
     * The 4 bound views are the card, the inner layout and the two text views, in that array
     * order.
     */
    public ExtraItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExtraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and only the detail view model is registered in it.
        super(bindingComponent, root, 1);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mItemLayout = (LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mAmountText = (TextView) bindings[3];
        this.mAmountText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and is part of the 0x6 test, so a full rebind refreshes
            // the row's contents as well as the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ExtraItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ExtraItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((ExtraItemViewModel) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((Extra) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(ExtraItemViewModel detail) {
        updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setExtra(Extra extra) {
        // The extra is not registered for change notifications, so changes inside it show only
        // after setExtra or invalidateAll is called again.
        this.mExtra = extra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Extra extra = mExtra;
        String extraName = null;
        String extraAmount = null;
        boolean extraIsChoose = false;
        int mItemLayoutAndroidColorWhiteAnnotationColorWhiteMetfoneSelectedBackgroundColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With no extra, the name and amount are null and the row is treated as not chosen,
            // which gives a white background.
            if (extra != null) {
                extraIsChoose = extra.isChoose();
                extraName = extra.getName();
                extraAmount = extra.getAmount();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(extraIsChoose) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A chosen extra uses metfone_selected_background_color and any other uses white; the
            // color is later wrapped as a drawable by Converters.convertColorToDrawable.
            mItemLayoutAndroidColorWhiteAnnotationColorWhiteMetfoneSelectedBackgroundColor = ViewDataBinding.getColorFromResource(mItemLayout, extraIsChoose ? R.color.metfone_selected_background_color : R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setSelectedState(this.mItemLayout, extraIsChoose);
            ViewBindingAdapter.setBackground(this.mItemLayout, Converters.convertColorToDrawable(mItemLayoutAndroidColorWhiteAnnotationColorWhiteMetfoneSelectedBackgroundColor));
            TextViewBindingAdapter.setText(this.mNameText, extraName);
            TextViewBindingAdapter.setText(this.mAmountText, extraAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, since it depends on no bound data.
            ViewBindings.setSafeClickListener(this.mItemLayout, this.mClickCallback);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Both fields are read at tap time, so the view model receives whichever extra is bound
        // then, which may be null. No call is made while no detail is set.
        ExtraItemViewModel detail = mDetail;
        Extra extra = mExtra;
        boolean detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {
            detail.onExtraSelected(extra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
