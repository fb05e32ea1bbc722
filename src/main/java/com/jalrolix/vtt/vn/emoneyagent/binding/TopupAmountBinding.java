/*
 * Binds an IdNumberHandler view model to an input row: a MaterialEditText (inputField) and two
 * TextViews (labelText, errorText) inside a RelativeLayout. Text flows both ways: executeBindings
 * copies getContent() into the field, and the inverse listener writes user edits back through
 * setContent. The getIdType() observable picks which TextView gets the select background (0 for
 * labelText, 1 for errorText). Clicks on the root and on both TextViews pass through
 * PositionClickListener into onItemClick by position. dirtyFlags bits: 0x1 view model replaced or
 * changed, 0x2 index changed, 0x4 view-model field 34, 0x8 full invalidation.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class TopupAmountBinding extends InputFieldBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener viewViewModelDecreaseIdNumberAndroidViewViewOnClickListener;
    private final View.OnClickListener viewViewModelIncreaseIdNumberAndroidViewViewOnClickListener;
    private final View.OnClickListener viewViewModelSelectIdTypeAndroidViewViewOnClickListener;
    /**
     * Called through the text watcher installed on full invalidation. It pushes the field's
     * current text into the view model and does nothing while no view model is set.
     */
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber
            String idNumberGet = TextViewBindingAdapter.getTextString(TopupAmountBinding.this.inputField);
            IdNumberHandler viewModel = TopupAmountBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setContent(idNumberGet);
            }
        }
    };
    private long dirtyFlags = -1L;

    public TopupAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopupAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the view model and slot 1 is its
        // getIdType() ObservableField. Mapped slots 1 to 3 become the inherited inputField,
        // labelText and errorText.
        super(bindingComponent, root, 2
                , (MaterialEditText) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.inputField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.errorText.setTag(null);
        this.setRootTag(root);
        // listeners
        viewViewModelDecreaseIdNumberAndroidViewViewOnClickListener = new PositionClickListener(this, 3);
        viewViewModelIncreaseIdNumberAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
        viewViewModelSelectIdTypeAndroidViewViewOnClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Position 1 focuses the field, 2 selects id type 0 and 3 selects id type 1. mViewModel is
     * read at click time, so a click with no view model, or an unknown position, does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        IdNumberHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelBoolean1 = false;
        // viewModel
        IdNumberHandler viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        IdNumberHandler viewModel2 = mViewModel;

        switch (position) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.focusField();
                }
                break;
            }
            case 2: {
                viewModelBoolean1 = (viewModel1) != (null);
                if (viewModelBoolean1) {
                    viewModel1.selectIdType(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel2.selectIdType(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit and the only bit that installs the text watcher and
            // click listeners in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is its index ObservableField. Returning true
        // reports that the change set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IdNumberHandler) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(IdNumberHandler ViewModel, int fieldId) {
        // Field id 0 sets the same bit as setViewModel. Id 34 sets 0x4, which is in mask 0xd but
        // not in mask 0xb, so it refreshes only the text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedIndex(ObservableField<Integer> SelectedIndex, int fieldId) {
        // Any change of the index sets 0x2, which is in mask 0xb only, so only the two backgrounds
        // are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IdNumberHandler viewModel) {
        // Moves observation from the previous view model to this one before storing it, so the old
        // object's notifications no longer mark this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IdNumberHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdNumberHandler viewModel = mViewModel;
        String viewModelGetIdNumber;
        Drawable labelTextViewAndroidDrawableRoundTopupAmountSelectDrawable;
        Drawable errorTextViewAndroidDrawableRoundTopupAmountSelectDrawable;

        if ((dirtyFlags & 0xfL) != 0) {
            // The text is read only under mask 0xd (view model, field 34 or full invalidation). A
            // null view model puts null into the field.
            viewModelGetIdNumber = (dirtyFlags & 0xdL) != 0 && viewModel != null ? viewModel.getContent() : null;
            long selectedIndexChanged = dirtyFlags & 0xbL;
            if (selectedIndexChanged != 0) {
                ObservableField<Integer> selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.getIdType();
                } else {
                    selectedIndex = null;
                }
                // Registers slot 1 on the current getIdType() field, so a new view model also
                // switches which ObservableField is observed.
                updateRegistration(1, selectedIndex);
                // safeUnbox turns a null Integer into 0, so a missing view model or index selects
                // labelText. Example: index 1 gives errorText the round_topup_amount_select
                // drawable and labelText the unselect drawable; index 2 gives both the unselect
                // drawable.
                int androidxDatabindingViewDataBindingSafeUnboxInteger =
                        ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null);
                boolean viewModelBoolean = androidxDatabindingViewDataBindingSafeUnboxInteger == 1;
                boolean viewModelBoolean1 = androidxDatabindingViewDataBindingSafeUnboxInteger == 0;
                dirtyFlags |= viewModelBoolean ? 0x80L : 0x40L;
                dirtyFlags |= viewModelBoolean1 ? 0x20L : 0x10L;
                errorTextViewAndroidDrawableRoundTopupAmountSelectDrawable = viewModelBoolean
                        ? ViewDataBinding.getDrawableFromResource(this.errorText, R.drawable.round_topup_amount_select)
                        : ViewDataBinding.getDrawableFromResource(this.errorText, R.drawable.round_topup_amount_unselect);
                labelTextViewAndroidDrawableRoundTopupAmountSelectDrawable = viewModelBoolean1
                        ? ViewDataBinding.getDrawableFromResource(this.labelText, R.drawable.round_topup_amount_select)
                        : ViewDataBinding.getDrawableFromResource(this.labelText, R.drawable.round_topup_amount_unselect);
            } else {
                labelTextViewAndroidDrawableRoundTopupAmountSelectDrawable = null;
                errorTextViewAndroidDrawableRoundTopupAmountSelectDrawable = null;
            }
        } else {
            labelTextViewAndroidDrawableRoundTopupAmountSelectDrawable = null;
            viewModelGetIdNumber = null;
            errorTextViewAndroidDrawableRoundTopupAmountSelectDrawable = null;
        }
        // Gated by 0xd, so an index change alone does not overwrite what the user is typing.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelGetIdNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation. The watcher passes each edit to
            // etInputandroidTextAttrChanged, and the three click listeners are attached here.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, etInputandroidTextAttrChanged);
            ViewBindings.setSafeClickListener(this.rootLayout, this.viewViewModelIncreaseIdNumberAndroidViewViewOnClickListener);
            ViewBindings.setSafeClickListener(this.labelText, this.viewViewModelSelectIdTypeAndroidViewViewOnClickListener);
            ViewBindings.setSafeClickListener(this.errorText, this.viewViewModelDecreaseIdNumberAndroidViewViewOnClickListener);
        }
        // Backgrounds are applied under mask 0xb (view model, index or full invalidation), the
        // same condition under which they were computed above.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.labelText, labelTextViewAndroidDrawableRoundTopupAmountSelectDrawable);
            ViewBindingAdapter.setBackground(this.errorText, errorTextViewAndroidDrawableRoundTopupAmountSelectDrawable);
        }
    }
}
