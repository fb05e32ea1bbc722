/*
 * Binds the sign-up screen. The constructor maps eight view slots, passes the button, the two text
 * fields and the root container to VerificationCodeBinding with null for the views this layout
 * lacks, and keeps the four included row bindings itself. invalidateAll, hasPendingBindings and
 * executeBindings each reach into the four rows, so the screen counts as bound only when every row
 * is. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and either one makes the next pass
 * hand the fragment's handlers to the rows. No observable fields are registered.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.registration.SignUpFragment;

/**
 * Binds the sign-up form to the SignUpFragment in the viewModel variable. The root holds the
 * phone, referee and continue views (found by id) and the four included form rows, which get the
 * fragment's full-name, birth-date, ID-number and gender handlers.
 */
public class FragmentSignupBinding extends VerificationCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included rows fill slots 4 to 7 and are direct children of it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include names, slot numbers and layout ids line up by position, so reordering one
        // array means reordering all three.
        sIncludes.setIncludes(0,
            new String[] {"layout_fullname", "layout_dob", "layout_idnumber", "layout_gender"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_fullname, R.layout.layout_dob, R.layout.layout_idnumber, R.layout.layout_gender});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 1 to 3, ahead of the included rows.
        sViewsWithIds.put(R.id.btn_continue, 1);
        sViewsWithIds.put(R.id.edtPhoneNumber, 2);
        sViewsWithIds.put(R.id.edtReferenceNumber, 3);
    }
    @NonNull
    private final LayoutFullnameBinding fullNameLayout;
    @NonNull
    private final PhotoInputBinding dobLayout;
    @NonNull
    private final InputFieldBaseBinding idNumberLayout;
    @NonNull
    private final AmountBindingBase genderLayout;
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three views found by id and four included rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The nulls fill superclass view parameters this layout has no view
        // for, so the argument order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , null
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[0]
            , null);
        this.container.setTag(null);
        this.fullNameLayout = (LayoutFullnameBinding) bindings[4];
        // Registering each row as contained routes its rebind requests through this binding.
        setContainedBinding(this.fullNameLayout);
        this.dobLayout = (PhotoInputBinding) bindings[5];
        setContainedBinding(this.dobLayout);
        this.idNumberLayout = (InputFieldBaseBinding) bindings[6];
        setContainedBinding(this.idNumberLayout);
        this.genderLayout = (AmountBindingBase) bindings[7];
        setContainedBinding(this.genderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since 0x2 covers all work. Each row is then invalidated
            // so it rebinds in the same pass.
            mDirtyFlags = 0x2L;
        }
        fullNameLayout.invalidateAll();
        dobLayout.invalidateAll();
        idNumberLayout.invalidateAll();
        genderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first row with pending work.
        return fullNameLayout.hasPendingBindings() || dobLayout.hasPendingBindings()
            || idNumberLayout.hasPendingBindings() || genderLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SignUpFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignUpFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handlers are made in the fragment's onViewCreated, before the first pass runs.
        SignUpFragment viewModel = this.mViewModel;
        // Mask 0x3 covers a new view model and a full rebind. With a null view model nothing is
        // passed, so after setViewModel(null) the rows keep their earlier handlers.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.fullNameLayout.setViewModel(viewModel.getLayoutFullNameHandler());
            this.dobLayout.setViewModel(viewModel.getLayoutDobHandler());
            this.idNumberLayout.setViewModel(viewModel.getLayoutIdNumberHandler());
            // The gender row takes its handler through setAmountModel, not setViewModel.
            this.genderLayout.setAmountModel(viewModel.getLayoutGenderHandler());
        }
        // Runs after the handlers are set, so they reach the row views in this pass. It also runs
        // when nothing here is dirty, so a row's own pending changes still apply.
        executeBindingsOn(fullNameLayout);
        executeBindingsOn(dobLayout);
        executeBindingsOn(idNumberLayout);
        executeBindingsOn(genderLayout);
    }
}
