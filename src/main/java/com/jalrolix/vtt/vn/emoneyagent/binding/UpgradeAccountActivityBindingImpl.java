/*
 * Binds the upgrade-account screen to an UpgradeAccountActivity. The activity supplies an
 * observable title, handlers for name, date of birth, id number, amount and photo upload, a phone
 * field, and two observable flags. The handlers go down as view models to included layouts, the
 * flags drive the optional layout's visibility and the submit button's enabled state, and the
 * phone field chooses the contact image. Each observed object has its own bit in mDirtyFlags, set
 * by onFieldChange; executeBindings snapshots and clears the bits, re-reads only what changed,
 * then runs each included binding's own pass. Five click listeners share onItemClick, which
 * dispatches on the id each was built with.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class UpgradeAccountActivityBindingImpl extends UpgradeAccountBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.AmountBindingBase mboundView12;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.InputFieldBaseBinding mboundView11;
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.PhotoInputBinding mboundView10;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.LayoutFullnameBinding mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;


    static {
        // Fifteen slots: the root (slot 0) hosts the toolbar include in slot 8, slot 1 hosts the
        // upload-image include in slot 13, and slot 5 hosts four form includes in slots 9 to 12;
        // accountEditText is the only extra id, in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, new java.lang.String[]{"layout_fullname", "layout_dob", "layout_idnumber", "layout_gender"},
                new int[]{9, 10, 11, 12}, new int[]{R.layout.layout_fullname, R.layout.layout_dob,
                        R.layout.layout_idnumber, R.layout.layout_gender});
        sIncludes.setIncludes(0, new java.lang.String[]{"layout_common_service_toolbar"},
                new int[]{8}, new int[]{R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, new java.lang.String[]{"layout_uploadimage"},
                new int[]{13}, new int[]{R.layout.layout_uploadimage});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountEditText, 14);
    }

    public UpgradeAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UpgradeAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 11 local fields, ids 0 to 10, one for each case in onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
                , (android.widget.FrameLayout) bindings[7], (android.widget.ImageView) bindings[4], (com.jalrolix.vtt.vn.emoneyagent.binding.ImageButtonsBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[0], (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[8]
                , (android.widget.Button) bindings[6]
        );
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.optionalLayout.setTag(null);
        this.contactImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneyagent.binding.LayoutFullnameBinding) bindings[9];
        // setContainedBinding ties each form include to this binding, so the include's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneyagent.binding.PhotoInputBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.jalrolix.vtt.vn.emoneyagent.binding.InputFieldBaseBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrolix.vtt.vn.emoneyagent.binding.AmountBindingBase) bindings[12];
        setContainedBinding(this.mboundView12);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        mCallback5 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 5);
        mCallback2 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        mCallback4 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 4);
        // invalidateAll runs last, after every listener exists, because the first pass is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // 0x800 is in every read mask in executeBindings, so a new activity, or null, re-reads
            // every value and re-registers every observer.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id doubles as the bit index: id n sets bit 1<<n. For example, id 9
        // (upload flag) sets 0x200 and id 10 (photo) sets 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeActivityCurrencyData((com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler) object, fieldId);
            case 2:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
            case 3:
                return onChangeActivityNameData((com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler) object, fieldId);
            case 4:
                return onChangeActivityPhoneField((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField) object, fieldId);
            case 5:
                return onChangeActivityVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeActivityIdData((com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler) object, fieldId);
            case 7:
                return onChangeIncludeBinding((com.jalrolix.vtt.vn.emoneyagent.binding.ImageButtonsBinding) object, fieldId);
            case 8:
                return onChangeActivityDobData((com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler) object, fieldId);
            case 9:
                return onChangeActivityUploadFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeActivityPhotoData((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(androidx.databinding.ObservableField<java.lang.String> ActivityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityCurrencyData(com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler ActivityCurrencyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x4 and 0x80 fall outside the 0x1f7b read mask, so a change in an included binding
     * never re-reads activity data; those bindings refresh through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityNameData(com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler ActivityNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityPhoneField(com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField ActivityPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityIdData(com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler ActivityIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeBinding(com.jalrolix.vtt.vn.emoneyagent.binding.ImageButtonsBinding IncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityDobData(com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler ActivityDobData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityUploadFlag(androidx.databinding.ObservableBoolean ActivityUploadFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityPhotoData(com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel ActivityPhotoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityVisibleFlag(androidx.databinding.ObservableBoolean ActivityVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits under the lock; bits set during this pass wait for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity activity = mActivity;
        java.lang.String baseActivityTitleGet = null;
        int activityPhoneFieldContactImageResId = 0;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler activityCurrencyData = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler activityNameData = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler activityIdData = null;
        boolean activityUploadFlagGet = false;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField activityPhoneField = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel activityPhotoData = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler activityDobData = null;
        int activityVisibleFlagVisibility = 0;

        // 0x1f7b is every bit up to 0x1000 except 0x4 and 0x80; each block below tests its own bit
        // plus 0x1800 (new activity or full refresh).
        if ((dirtyFlags & 0x1f7bL) != 0) {


            // Re-registering slot 0 makes the toolbar title follow changes to the activity's
            // current title field.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> baseActivityTitle = null;
                    if (activity != null) {
                        // read baseActivity.title
                        baseActivityTitle = activity.getTitle2();
                    }
                    updateRegistration(0, baseActivityTitle);
                    if (baseActivityTitle != null) {
                        // read baseActivity.title.get()
                        baseActivityTitleGet = baseActivityTitle.get();
                    }
            }
            // The handlers here are only passed down, not read, so their own bit (for example
            // 0x1802 for currency) just re-registers them and hands the same object to the include
            // again.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (activity != null) {
                        // read activity.currencyData
                        activityCurrencyData = activity.getCurrencyData();
                    }
                    updateRegistration(1, activityCurrencyData);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (activity != null) {
                        // read activity.nameData
                        activityNameData = activity.getNameData();
                    }
                    updateRegistration(3, activityNameData);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (activity != null) {
                        // read activity.phoneField
                        activityPhoneField = activity.getPhoneField();
                    }
                    // Registering slot 4 lets a phone-field change mark 0x10 and recompute the
                    // contact image.
                    updateRegistration(4, activityPhoneField);


                    if (activityPhoneField != null) {
                        // read the image resource of activity.phoneField
                        activityPhoneFieldContactImageResId = activityPhoneField.getLimit();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.databinding.ObservableBoolean activityVisibleFlag = null;
                    boolean activityVisibleFlagGet = false;

                    if (activity != null) {
                        // read activity.visibleFlag
                        activityVisibleFlag = activity.getVisibleFlag();
                    }
                    // With slot 5 registered, toggling the flag marks 0x20, and of the write
                    // blocks only the visibility one runs again.
                    updateRegistration(5, activityVisibleFlag);


                    if (activityVisibleFlag != null) {
                        // read activity.visibleFlag.get()
                        activityVisibleFlagGet = activityVisibleFlag.get();
                    }
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(activityVisibleFlagGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read activity.visibleFlag.get() ? View.VISIBLE : View.GONE
                    activityVisibleFlagVisibility = activityVisibleFlagGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (activity != null) {
                        // read activity.idData
                        activityIdData = activity.getIdData();
                    }
                    updateRegistration(6, activityIdData);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (activity != null) {
                        // read activity.dobData
                        activityDobData = activity.getDobData();
                    }
                    updateRegistration(8, activityDobData);
            }
            // 0x1a00 means upload flag change, new activity or full refresh; a null flag leaves
            // activityUploadFlagGet false, so the submit button is disabled.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.databinding.ObservableBoolean activityUploadFlag = null;

                    if (activity != null) {
                        // read activity.uploadFlag
                        activityUploadFlag = activity.getUploadFlag();
                    }
                    updateRegistration(9, activityUploadFlag);


                    if (activityUploadFlag != null) {
                        // read activity.uploadFlag.get()
                        activityUploadFlagGet = activityUploadFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (activity != null) {
                        // read activity.photoData
                        activityPhotoData = activity.getPhotoData();
                    }
                    updateRegistration(10, activityPhotoData);
            }
        }
        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.firstOptionText, this.mCallback2);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.secondOptionText, this.mCallback3);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.contactImage, this.mCallback4);
            this.toolbar.setClickListener(mCallback1);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.submitButton, mCallback5);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.optionalLayout.setVisibility(activityVisibleFlagVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder.setDrawableRes(this.contactImage, activityPhoneFieldContactImageResId);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The photo view model goes to the image-buttons include in slot 13.
            this.includeBinding.setViewModel(activityPhotoData);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView9.setViewModel(activityNameData);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The date-of-birth handler goes to the include in slot 10, and the next block gives
            // the id-number handler to slot 11.
            this.mboundView10.setViewModel(activityDobData);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView11.setViewModel(activityIdData);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The currency handler goes to the include in slot 12 through setAmountModel.
            this.mboundView12.setAmountModel(activityCurrencyData);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.toolbar.setTitle(baseActivityTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.submitButton.setEnabled(activityUploadFlagGet);
        }
        // The included bindings run after this pass has set their models and title, so they show
        // the new values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(includeBinding);
    }

    // callback impls
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Ids map to the listeners built in the constructor: 1 toolbar, 2 first option text, 3
        // second option text, 4 contact image, 5 submit button. An unknown id or a cleared
        // activity does nothing.
        switch(sourceId) {
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.updatePanelPadding();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.submit();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.registerSmsReceiver();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // The phone field is fetched at click time rather than from the last bind, so the
                // click reaches the activity's current field; a null field does nothing.
                if (activityJavaLangObjectNull) {


                    // activity.phoneField
                    com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField activityPhoneField = activity.getPhoneField();
                    // activity.phoneField != null
                    boolean activityPhoneFieldJavaLangObjectNull = (activityPhoneField) != (null);
                    if (activityPhoneFieldJavaLangObjectNull) {



                        activityPhoneField.requestContactsPermission();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or any of its six included bindings has changes not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask, so the next pass re-reads everything and reattaches
            // the listeners. Each include is invalidated as well, since its bits are separate from
            // these.
            mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        includeBinding.invalidateAll();
        requestRebind();
    }
}
