/*
 * Binds the new-account screen's views to a NewAccountActivity. The activity supplies observable
 * fields and handler objects, and this binding pushes them into a phone number field, a toolbar
 * card, four included form layouts, a confirmation layout and a continue button. Changes arrive
 * through onFieldChange or setActivity, and each one sets bits in a shared dirty mask.
 * executeBindings later swaps that mask for zero under a lock, refreshes only the views whose bits
 * are set, and then runs the included bindings. Typing in the phone field flows back through
 * toolbarListener, and clicks reach the activity through onItemClick by source id.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Acts as its own click callback: the two PositionClickListener instances carry source ids 1 and
 * 2, which onItemClick maps to back navigation and account submission.
 */
public class NewAccountActivityBinding extends NewAccountBaseBinding implements PositionClickListener.ItemClickCallback{

    /**
     * Describes the layouts pulled in by include tags; it is built once in the static block and
     * handed to mapBindings together with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // writes the phone number typed by the user back into the activity
    private androidx.databinding.InverseBindingListener toolbarListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String at the moment of the change, before
            // any null checks on the activity.
            String phoneNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity activityObjActivity = activity;
            // Nothing is stored while no activity is set, so text typed before setActivity is not
            // kept; a null field from getPhoneNumber is skipped the same way.
            boolean activityObjJavaLangObjectNull = (activityObjActivity) != (null);
            if (activityObjJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> phoneNumber2 = activityObjActivity.getPhoneNumber();

                boolean phoneNumber2JavaLangObjectNull = (phoneNumber2) != (null);
                if (phoneNumber2JavaLangObjectNull) {
                    phoneNumber2.set(phoneNumberValue);
                }
            }
        }
    };
    static {
        // Ten slots match the count passed to mapBindings; slot 5 and slots 6 to 9 receive include
        // bindings, and the rest are plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at index 0 includes the toolbar layout into slot 5, which the constructor
        // passes on as the ContentCardBinding.
        sIncludes.setIncludes(
                0, new String[] {"layout_common_service_toolbar"},
                new int[] {5}, new int[] {R.layout.layout_common_service_toolbar});
        // The layout at index 1 includes four form layouts, in this order, into slots 6, 7, 8 and
        // 9, which the constructor casts to the four include fields.
        sIncludes.setIncludes(1, new String[]{"layout_fullname", "layout_dob", "layout_idnumber", "layout_gender"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.layout_fullname, R.layout.layout_dob, R.layout.layout_idnumber, R.layout.layout_gender});
        // No view is mapped by its id alone; every slot comes from a bound view or an include.
        sViewsWithIds = null;
    }
    // included layouts
    private final LayoutFullnameBinding fullNameLayout;
    private final PhotoInputBinding dobLayout;
    private final InputFieldBaseBinding idNumberLayout;
    private final AmountBindingBase genderLayout;
    // listeners
    private final android.view.View.OnClickListener actionClickListener;
    /**
     * Both listeners only forward to onItemClick with a fixed source id, and they are attached
     * only in the full-refresh pass of executeBindings.
     */
    private final android.view.View.OnClickListener backClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns ten objects, views and include
     * bindings, indexed by the slots set up in the static block.
     */
    public NewAccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewAccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids, which matches cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) bindings[5]
                , (android.widget.Button) bindings[3]
                );
        // The tags used to locate bound views during mapBindings are cleared once those views are
        // held in fields.
        this.phoneNumber.setTag(null);
        this.confirmationLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.fullNameLayout = (com.jalrolix.vtt.vn.emoneyagent.binding.LayoutFullnameBinding) bindings[6];
        // setContainedBinding links each include to this binding, which is why invalidateAll,
        // hasPendingBindings and executeBindings also walk the includes.
        setContainedBinding(this.fullNameLayout);
        this.dobLayout = (com.jalrolix.vtt.vn.emoneyagent.binding.PhotoInputBinding) bindings[7];
        setContainedBinding(this.dobLayout);
        this.idNumberLayout = (com.jalrolix.vtt.vn.emoneyagent.binding.InputFieldBaseBinding) bindings[8];
        setContainedBinding(this.idNumberLayout);
        this.genderLayout = (com.jalrolix.vtt.vn.emoneyagent.binding.AmountBindingBase) bindings[9];
        setContainedBinding(this.genderLayout);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        backClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Construction ends with every value marked dirty, so the first executeBindings fills all
        // views and attaches the listeners.
        invalidateAll();
    }
    /**
     * Replaces any pending bits with only 0x400, the full-refresh bit. Every mask in
     * executeBindings includes it, so all values are re-read and the one-time listener wiring runs
     * again. Each include is then invalidated and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        contentCard.invalidateAll();
        fullNameLayout.invalidateAll();
        dobLayout.invalidateAll();
        idNumberLayout.invalidateAll();
        genderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's own mask is set, and otherwise if any
     * include has pending work; the own check takes the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentCard.hasPendingBindings()) {
            return true;
        }
        if (fullNameLayout.hasPendingBindings()) {
            return true;
        }
        if (dobLayout.hasPendingBindings()) {
            return true;
        }
        if (idNumberLayout.hasPendingBindings()) {
            return true;
        }
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the activity variable is accepted; any other id returns false, so the caller learns
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which appears in every value mask in executeBindings. A new activity
     * therefore causes each getter to be called again and each observable to be re-registered, but
     * the listener block guarded by 0x400 does not run.
     */
    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its local id, which is the
     * first argument given to updateRegistration (5 for the phone number, for example). A true
     * result makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFullName((com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) object, fieldId);
            case 3 :
                return onChangeFullNameValid((com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler) object, fieldId);
            case 4 :
                return onChangeShouldEnableContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSwitchState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIdNumber((com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler) object, fieldId);
            case 8 :
                return onChangeGender((com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler) object, fieldId);
        }
        return false;
    }
    // field id 0 reports a change of the whole observed object
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the object returned by getLayoutGenderHandler, which executeBindings hands to
     * genderLayout through setAmountModel.
     */
    private boolean onChangeFullName(com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler FullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not part of any value mask in executeBindings, so a card change by itself only
     * leads to the card's own bindings being run at the end of the pass.
     */
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the handler returned by getLayoutFullNameHandler, which is passed to
     * fullNameLayout.
     */
    private boolean onChangeFullNameValid(com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler FullNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the enabled state of the action button.
     */
    private boolean onChangeShouldEnableContinue(androidx.databinding.ObservableBoolean ShouldEnableContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read the phone value and write it into the text field.
     */
    private boolean onChangePhoneNumber(androidx.databinding.ObservableField<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers getShouldShowConfirmationScreen, which decides whether the confirmation
     * layout or the action button is visible.
     */
    private boolean onChangeSwitchState(androidx.databinding.ObservableBoolean SwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers the handler that is passed to idNumberLayout.
     */
    private boolean onChangeIdNumber(com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler IdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers the object returned by getLayoutDobHandler, which is passed to dobLayout.
     */
    private boolean onChangeGender(com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler Gender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Each value mask is its own bit plus 0x200 (activity) and 0x400
     * (full refresh). For example, a phone-number change sets 0x20, so only the 0x620 blocks run:
     * getPhoneNumber is re-read and re-registered, and its text is written to the field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler activityFullNameValid = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity activityObj = activity;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler activityIdNumber = null;
        androidx.databinding.ObservableBoolean activityShouldEnableContinue = null;
        androidx.databinding.ObservableBoolean activitySwitchState = null;
        androidx.databinding.ObservableField<java.lang.String> activityPhoneNumber = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler activityGender = null;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler activityFullName = null;
        java.lang.String activityPhoneNumberValue = null;
        int activitySwitchStateViewGONEViewVISIBLE = 0;
        boolean activitySwitchStateValue = false;
        int activitySwitchStateViewVISIBLEViewGONE = 0;
        boolean activityShouldEnableContinueValue = false;
        java.lang.String activityToolbarTitleValue = null;
        // 0x7fb is every value bit plus 0x200 and 0x400, with only 0x4 left out, so any of these
        // bits means at least one getter must be read.
        if ((dirtyFlags & 0x7fbL) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                        activityToolbarTitle = (activityObj != null) ? activityObj.getTitle2() : null;
                        // updateRegistration moves the observer on local id 0 to the newly read
                        // field and drops the one on the previous object; a null object leaves
                        // nothing observed under that id.
                        updateRegistration(0, activityToolbarTitle);

                        if (activityToolbarTitle != null) {
                            activityToolbarTitleValue = activityToolbarTitle.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        activityFullName = (activityObj != null) ? activityObj.getLayoutGenderHandler() : null;
                        updateRegistration(1, activityFullName);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        activityFullNameValid = (activityObj != null) ? activityObj.getLayoutFullNameHandler() : null;
                        updateRegistration(3, activityFullNameValid);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        activityShouldEnableContinue = (activityObj != null) ? activityObj.getShouldEnableContinue() : null;
                        updateRegistration(4, activityShouldEnableContinue);

                        if (activityShouldEnableContinue != null) {
                            activityShouldEnableContinueValue = activityShouldEnableContinue.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        activityPhoneNumber = (activityObj != null) ? activityObj.getPhoneNumber() : null;
                        updateRegistration(5, activityPhoneNumber);

                        if (activityPhoneNumber != null) {
                            activityPhoneNumberValue = activityPhoneNumber.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        // The flag stays false when the activity or its field is null, which shows
                        // the action button and hides the confirmation layout.
                        activitySwitchState = (activityObj != null) ? activityObj.getShouldShowConfirmationScreen() : null;
                        updateRegistration(6, activitySwitchState);

                        if (activitySwitchState != null) {
                            activitySwitchStateValue = activitySwitchState.get();
                        }
                    if((dirtyFlags & 0x640L) != 0) {
                        if(activitySwitchStateValue) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // One flag yields two opposite visibilities: true gives GONE for the
                        // button and VISIBLE for the confirmation layout, and false gives the
                        // reverse.
                        activitySwitchStateViewGONEViewVISIBLE = ((activitySwitchStateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        activitySwitchStateViewVISIBLEViewGONE = ((activitySwitchStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        activityIdNumber = (activityObj != null) ? activityObj.getLayoutIdNumberHandler() : null;
                        updateRegistration(7, activityIdNumber);
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        activityGender = (activityObj != null) ? activityObj.getLayoutDobHandler() : null;
                        updateRegistration(8, activityGender);
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, activityPhoneNumberValue);
        }
        // Only invalidateAll sets 0x400, so the text watcher and both click listeners are attached
        // on full refreshes and not on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, toolbarListener);
            this.contentCard.setClickListener(this.backClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // the confirmation layout and the action button are shown alternately
            this.confirmationLayout.setVisibility(activitySwitchStateViewVISIBLEViewGONE);
            this.actionButton.setVisibility(activitySwitchStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Each include receives its handler only when that handler's bit, the activity bit or
            // the full-refresh bit is set; with no activity, each include receives null.
            this.fullNameLayout.setViewModel(activityFullNameValid);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.dobLayout.setViewModel(activityGender);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.idNumberLayout.setViewModel(activityIdNumber);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.genderLayout.setAmountModel(activityFullName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.contentCard.setText(activityToolbarTitleValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.actionButton.setEnabled(activityShouldEnableContinueValue);
        }
        // The includes run after this binding has handed them their new models, so they bind
        // against the current values.
        executeBindingsOn(contentCard);
        executeBindingsOn(fullNameLayout);
        executeBindingsOn(dobLayout);
        executeBindingsOn(idNumberLayout);
        executeBindingsOn(genderLayout);
    }
    /**
     * Source id 2 comes from actionClickListener and id 1 from backClickListener. Any other id
     * does nothing, and nothing happens while no activity is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity activityObj = null;

        switch(sourceId) {
            case 2: {
                activityObj = this.activity;
                activityJavaLangObjectNull = (activityObj) != (null);
                if (activityJavaLangObjectNull) {
                    activityObj.submitNewAccount();
                }
                break;
            }
            case 1: {
                activityObj = this.activity;
                activityJavaLangObjectNull = (activityObj) != (null);
                if (activityJavaLangObjectNull) {
                    activityObj.onBackPressed();
                }
                break;
            }
        }
    }

}
