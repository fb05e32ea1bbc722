/*
 * Binds one service in a payment services list. The title and the localized name come from the
 * Service, and the icon is chosen from the service's icon together with the current service type,
 * which is read from the activity's observable field. The bits are 1 for a change in that field, 2
 * for setActivity, 4 for setService and 8 for a full invalidation, and executeBindings uses masks
 * so it rewrites only the views that depend on changed inputs. Clicks on the row go through a
 * PositionClickListener to onItemClick, which asks the activity to open the stored service.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ServicePaymentItemBinding extends ServicesPaymentBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final ImageView iconImage;

    private final TextView titleText;

    private final TextView nameText;

    private final View.OnClickListener clickCallback;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ServicePaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.activity == variableId) {
            setActivity((ServicesPaymentActivity) variable);
        } else if (BR.service == variableId) {
            setService((Service) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean typeFlags = false;

        switch (localFieldId) {
            case 0: {
                // Slot 0 is the service type field that executeBindings registers, so the cast
                // matches what was registered there.
                typeFlags = onChangeViewModelName((ObservableField<String>) object, fieldId);
                return typeFlags;
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> type, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty. Any other property id returns false and causes
            // no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ServicesPaymentActivity activity = this.activity;
        final Service service = this.service;
        ObservableField<String> type = null;
        String titleServiceTitleItem = null;
        String typeGetValue = null;
        String nameServiceNameByLanguage = null;
        String iconServiceIcon = null;

        // Mask 15 covers all four bits, so any change of input registers the type field again and
        // recomputes the icon inputs.
        if ((dirtyFlags & 15) != 0) {

            type = null;
            if (activity != null) {
                type = activity.getServiceType();
            }
            // Registration happens even when type is null, which replaces the field watched from
            // an earlier activity.
            updateRegistration(0, type);


            if (service != null) {
                iconServiceIcon = service.getIcon();
            }
            typeGetValue = null;
            if (type != null) {
                typeGetValue = type.get();
            }
            // Name and title are read only for bit 4 or bit 8. For example, a change in the type
            // field leaves the flags at 1, and 1 & 12 is 0, so the icon is redrawn with the new
            // type while both texts keep their current values.
            if ((dirtyFlags & 12) != 0) {
                if (service != null) {
                    nameServiceNameByLanguage = service.nameByLanguage();
                    titleServiceTitleItem = service.getTitleItem();
                }
            }
        }
        // The listener is attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 8) != 0) {
            ViewBindings.setSafeClickListener(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 15) != 0) {
            // Runs for any dirty bit, because the icon depends on both the service and the
            // activity's type field.
            ImageBinder.setPaymentIcon(this.iconImage, iconServiceIcon, typeGetValue);
        }
        // For example, setService leaves the flags at 4, and 4 & 12 is 4, so both texts are
        // rewritten.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleServiceTitleItem);
            TextViewBindingAdapter.setText(this.nameText, nameServiceNameByLanguage);
        }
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
            // Assigns rather than OR-ing. Bit 8 passes all three masks, so the first pass binds
            // the listener, the icon and both texts.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    private ServicePaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot registered in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // The listener calls back into this binding, and onItemClick ignores the position it
        // receives.
        this.clickCallback = new PositionClickListener(this, 1);
        // Runs after clickCallback is assigned, because the rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    public void setActivity(ServicesPaymentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 falls only inside mask 15, so a new activity refreshes the type registration
            // and the icon but not the texts.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setService(Service service) {
        this.service = service;
        synchronized (this) {
            // Bit 4 falls inside masks 15 and 12, so a new service refreshes the icon and both
            // texts.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        final ServicesPaymentActivity activity = this.activity;
        final Service service = this.service;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // If no activity is set, the click is dropped. A null service is still passed to
        // openService.
        if (activityJavaLangObjectNull) {

            activity.openService(service);
        }
    }
}
