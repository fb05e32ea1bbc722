/*
 * Connects the redeem-promotion screen's views to a RedeemPromotionActivity in both directions.
 * executeBindings reads four observable fields from the activity and registers for their changes
 * in slots 0, 2, 3 and 4: title2 for the toolbar text, tid and code for the two MaterialEditText
 * inputs, and submitEnabled for the confirm button. Slot 1 is the included toolbar binding. Typing
 * in an input runs the matching InverseBindingListener, which writes the text back into tid or
 * code, and taps from the toolbar and the confirm button arrive through onItemClick by position.
 * Every change only sets bits in dirtyFlags and requests a rebind, and the next executeBindings
 * applies just the parts whose bits are set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion.RedeemPromotionActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class RedeemPromotionBinding extends RedeemPromotionActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final Button confirmButton;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    // Writes the text typed into titleInput back to the activity's field
    private InverseBindingListener amountChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing when the activity or its tid field is null, so text typed before
            // setActivity is not stored anywhere.
            String titleInputAndroidTextString = TextViewBindingAdapter.getTextString(titleInput);
            RedeemPromotionActivity activity = RedeemPromotionBinding.this.activity;
            boolean activityJavaLangObjectNull = false;
            boolean dataTitleObtainAndroidXDatabindingObservableFieldObservableString;
            ObservableField<String> dataRegisterSmsReceiver = null;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                dataRegisterSmsReceiver = activity.getTid();
                dataTitleObtainAndroidXDatabindingObservableFieldObservableString = (dataRegisterSmsReceiver) != (null);
                if (dataTitleObtainAndroidXDatabindingObservableFieldObservableString) {


                    // Setting tid fires slot 2, which sets bit 0x4 and pushes the same text back
                    // into titleInput. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which stops the echo.
                    dataRegisterSmsReceiver.set(titleInputAndroidTextString);
                }
            }
        }
    };
    // Writes the text typed into codeInput back to the activity's field
    private InverseBindingListener noteChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as the listener above, but for codeInput and the activity's
            // code field, and the write-back sets bit 0x8 through slot 3.
            String noteInputAndroidTextString = TextViewBindingAdapter.getTextString(codeInput);
            RedeemPromotionActivity activity = RedeemPromotionBinding.this.activity;
            boolean activityJavaLangObjectNull = false;
            boolean dataNoteObtainAndroidXDatabindingObservableFieldObservableString;
            ObservableField<String> dataStartSmsRetriever = null;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                dataStartSmsRetriever = activity.getCode();
                dataNoteObtainAndroidXDatabindingObservableFieldObservableString = (dataStartSmsRetriever) != (null);
                if (dataNoteObtainAndroidXDatabindingObservableFieldObservableString) {


                    dataStartSmsRetriever.set(noteInputAndroidTextString);
                }
            }
        }
    };
    private long dirtyFlags = -1;

    static {
        // Six binding slots: 0 is the LinearLayout that holds the include, 1 and 2 are the two
        // inputs, 3 is the confirm button, 4 is the included toolbar layout and 5 is the container
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"},
                new int[]{4}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }

    public RedeemPromotionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RedeemPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches slots 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[5]
                , (MaterialEditText) bindings[2]
                , (MaterialEditText) bindings[1]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[4]
        );
        this.titleInput.setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // 1: toolbar back button, 2: confirm button
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Dispatched for slot 3, which executeBindings registers with the activity's code field. Bit
     * 0x8 makes the next pass re-read code and refresh codeInput.
     */
    private boolean onChangeTitle(ObservableField<String> TitleObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatched for slot 0, which holds the activity's title2 field. Bit 0x1 makes the next pass
     * re-read it and refresh the toolbar text.
     */
    private boolean onChangeSubtitle(ObservableField<String> SubtitleObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((RedeemPromotionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the layout is not reported as
        // settled while the toolbar still has changes.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask executeBindings tests (0x7d, 0x61, 0x64, 0x68, 0x70), so
            // a full invalidate reloads all four fields and reattaches the listeners. The toolbar
            // is invalidated as well because it rebinds through its own flags.
            dirtyFlags = 0x40L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument of the updateRegistration call that registered the
        // object, not the handler's name. Each handler reacts only to fieldId 0 and returns false
        // for any other id.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle(
                        (ObservableField<String>) object
                        , fieldId);
            case 1:
                return onChangeToolbar(
                        (ToolbarBinding) object
                        , fieldId);
            case 2:
                return onChangeNoteText(
                        (ObservableField<String>) object
                        , fieldId);
            case 3:
                return onChangeTitle(
                        (ObservableField<String>) object
                        , fieldId);
            case 4:
                return onChangeEnabled(
                        (ObservableBoolean) object
                        , fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // new bits for the next rebind instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RedeemPromotionActivity activity = this.activity;



        String dataNoteGetValueJavaLangString = null;
        String dataSubtitleGetValueJavaLangString = null;
        boolean dataEnabledGetValueBool = false;
        String dataTitleGetValueJavaLangString = null;

        ObservableField<String> dataTitle = null;
        ObservableField<String> dataSubtitle = null;
        ObservableField<String> dataNote = null;
        ObservableBoolean dataEnabled = null;

        // 0x7d covers every bit except 0x2, the toolbar's change bit, so a change reported only by
        // the toolbar skips reading the activity.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Worked example: after setActivity only bit 0x20 is set, and because 0x20 is in
                // 0x61, 0x64, 0x68 and 0x70, all four fields are fetched from the new activity.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (activity != null) {
                        dataTitle = activity.getTitle2();
                    }
                    // updateRegistration drops the listener on whatever field slot 0 held before
                    // and listens to the new one, or to nothing when it is null. A null field
                    // leaves the toolbar text null.
                    updateRegistration(0, dataTitle);



                    if (dataTitle != null) {
                        dataTitleGetValueJavaLangString = dataTitle.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (activity != null) {
                        dataSubtitle = activity.getTid();
                    }
                    updateRegistration(2, dataSubtitle);



                    if (dataSubtitle != null) {
                        dataSubtitleGetValueJavaLangString = dataSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (activity != null) {
                        dataNote = activity.getCode();
                    }
                    updateRegistration(3, dataNote);



                    if (dataNote != null) {
                        dataNoteGetValueJavaLangString = dataNote.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (activity != null) {
                        dataEnabled = activity.getSubmitEnabled();
                    }
                    updateRegistration(4, dataEnabled);



                    if (dataEnabled != null) {
                        dataEnabledGetValueBool = dataEnabled.get();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // titleInput shows the tid field, which is the same field amountChangeListener writes
            // to, so the input and the activity stay in step both ways.
            TextViewBindingAdapter.setText(this.titleInput, dataSubtitleGetValueJavaLangString);
        }
        // 0x40 is only set by invalidateAll, so the listeners are attached once
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, amountChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, noteChangeListener);
            this.confirmButton.setOnClickListener(this.secondClickListener);
            this.toolbarBinding.setClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, dataNoteGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null submitEnabled field leaves the default false, so the button stays disabled
            // until the activity supplies a field.
            this.confirmButton.setEnabled(dataEnabledGetValueBool);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbarBinding.setText(dataTitleGetValueJavaLangString);
        }
        // Runs the toolbar's own pending bindings now, after its text and click listener were set,
        // so it does not wait for a separate pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Sets bit 0x2 when the included toolbar binding reports a change. That bit keeps
     * hasPendingBindings true, but it is outside every mask executeBindings reads.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatched for slot 2, which holds the activity's tid field. Bit 0x4 makes the next pass
     * re-read tid and refresh titleInput.
     */
    private boolean onChangeNoteText(ObservableField<String> NoteTextObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatched for slot 4, the submitEnabled flag. Bit 0x10 makes the next pass update the
     * confirm button's enabled state.
     */
    private boolean onChangeEnabled(ObservableBoolean EnabledObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1 : {
                TransferBaseActivity baseActivity = RedeemPromotionBinding.this.activity;
                boolean baseActivityNotNull = (baseActivity) != (null);
                if (baseActivityNotNull) {
                    baseActivity.onBackPressed();
                }
                break;
            }
            case 2 : {
                RedeemPromotionActivity activity = RedeemPromotionBinding.this.activity;
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.submitRedeem();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(RedeemPromotionActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

}
