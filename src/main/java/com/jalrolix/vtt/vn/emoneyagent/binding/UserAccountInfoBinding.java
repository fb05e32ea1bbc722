/*
 * Shows a UserAccount as five label and value rows separated by dividers, included into a detail
 * container under the root. The nine included bindings alternate item_info_line and
 * item_divider_line and are held as contained bindings. They are invalidated, checked for pending
 * work and executed together with this binding. setUserAccount marks 0x1, and executeBindings
 * reads the account's getters straight into the rows' values. Labels come from string resources
 * and are set only on a full invalidate (0x2). Nothing is observed, so an account whose fields
 * change is shown anew only after it is set again or everything is invalidated.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UserAccount;

public class UserAccountInfoBinding extends UserAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and 1 the detail container. Slots 2 to 10 are the included bindings
        // in order, with info lines at even slots and dividers at odd ones.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                        R.layout.item_divider_line, R.layout.item_info_line});
        // No view is mapped by id; all slots come from binding tags or includes.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mRootContainer;
    private final LinearLayout mDetailContainer;
    private final TextViewStateBinding mAccountTypeLine;
    private final BadgeCountBinding mAccountTypeDivider;
    private final TextViewStateBinding mFullNameLine;
    private final BadgeCountBinding mFullNameDivider;
    private final TextViewStateBinding mDobLine;
    private final BadgeCountBinding mDobDivider;
    private final TextViewStateBinding mIdNumberLine;
    private final BadgeCountBinding mIdNumberDivider;
    private final TextViewStateBinding mGenderLine;
    // bindings
    private long mDirtyFlags = -1L;

    public UserAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is tracked here.
        super(bindingComponent, root, 0
        );
        this.mRootContainer = (LinearLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.mDetailContainer = (LinearLayout) bindings[1];
        this.mDetailContainer.setTag(null);
        this.mAccountTypeLine = (TextViewStateBinding) bindings[2];
        // Each included row is set as contained, so it has this binding as its parent and rebinds
        // through it.
        setContainedBinding(this.mAccountTypeLine);
        this.mAccountTypeDivider = (BadgeCountBinding) bindings[3];
        setContainedBinding(this.mAccountTypeDivider);
        this.mFullNameLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.mFullNameLine);
        this.mFullNameDivider = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.mFullNameDivider);
        this.mDobLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.mDobLine);
        this.mDobDivider = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.mDobDivider);
        this.mIdNumberLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.mIdNumberLine);
        this.mIdNumberDivider = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.mIdNumberDivider);
        this.mGenderLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.mGenderLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets only 0x2, which still passes the value mask 0x3. The included
            // rows are invalidated one by one because each keeps separate flags.
            mDirtyFlags = 0x2L;
        }
        mAccountTypeLine.invalidateAll();
        mAccountTypeDivider.invalidateAll();
        mFullNameLine.invalidateAll();
        mFullNameDivider.invalidateAll();
        mDobLine.invalidateAll();
        mDobDivider.invalidateAll();
        mIdNumberLine.invalidateAll();
        mIdNumberDivider.invalidateAll();
        mGenderLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts; the first row that reports some ends the check.
        if (mAccountTypeLine.hasPendingBindings()) {
            return true;
        }
        if (mAccountTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (mFullNameLine.hasPendingBindings()) {
            return true;
        }
        if (mFullNameDivider.hasPendingBindings()) {
            return true;
        }
        if (mDobLine.hasPendingBindings()) {
            return true;
        }
        if (mDobDivider.hasPendingBindings()) {
            return true;
        }
        if (mIdNumberLine.hasPendingBindings()) {
            return true;
        }
        if (mIdNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (mGenderLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the user account variable
        if (BR.userAccount == variableId) {
            setUserAccount((UserAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserAccount(UserAccount userAccount) {
        // Marks 0x1 only, so values are refreshed on the next pass but labels are not reloaded.
        this.userAccount = userAccount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userAccount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered under a local field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAccount userAccount = this.userAccount;
        String userAccountGetMsisdn = null;
        String userAccountGetIdNumber;
        String userAccountGetName;
        String userAccountGetGenderText;
        String userAccountDateOfBirth;

        // Reads from the account directly, with no intermediate object as in the new-account
        // layout. When the mask misses or the account is null, every local ends up null: the
        // msisdn starts null at its declaration and the other four are set in the else branch.
        if ((dirtyFlags & 0x3L) != 0 && userAccount != null) {
            // read userAccount.getDateOfBirth()
            userAccountDateOfBirth = userAccount.getDateOfBirth();
            // read userAccount.getIdNumber()
            userAccountGetIdNumber = userAccount.getIdNumber();
            // read userAccount.getName()
            userAccountGetName = userAccount.getName();
            // read userAccount.getMsisdn()
            userAccountGetMsisdn = userAccount.getMsisdn();
            // read userAccount.getGenderText()
            userAccountGetGenderText = userAccount.getGenderText();
        } else {
            userAccountDateOfBirth = null;
            userAccountGetIdNumber = null;
            userAccountGetName = null;
            userAccountGetGenderText = null;
        }
        // Labels are fixed resource strings, so they are set only when the full-invalidate bit is
        // present.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mAccountTypeLine.setLabel(getRoot().getResources().getString(R.string.account));
            this.mFullNameLine.setLabel(getRoot().getResources().getString(R.string.upgrade_account_fullname));
            this.mDobLine.setLabel(getRoot().getResources().getString(R.string.upgrade_account_dob));
            this.mIdNumberLine.setLabel(getRoot().getResources().getString(R.string.id_number_passport));
            this.mGenderLine.setLabel(getRoot().getResources().getString(R.string.upgrade_account_gender));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null account gives null values here, which clears all five rows. The first row
            // shows the msisdn.
            this.mAccountTypeLine.setValue(userAccountGetMsisdn);
            this.mFullNameLine.setValue(userAccountGetName);
            this.mDobLine.setValue(userAccountDateOfBirth);
            this.mIdNumberLine.setValue(userAccountGetIdNumber);
            this.mGenderLine.setValue(userAccountGetGenderText);
        }
        // Included rows execute their own pending bindings after their label and value have been
        // set above.
        executeBindingsOn(this.mAccountTypeLine);
        executeBindingsOn(this.mAccountTypeDivider);
        executeBindingsOn(this.mFullNameLine);
        executeBindingsOn(this.mFullNameDivider);
        executeBindingsOn(this.mDobLine);
        executeBindingsOn(this.mDobDivider);
        executeBindingsOn(this.mIdNumberLine);
        executeBindingsOn(this.mIdNumberDivider);
        executeBindingsOn(this.mGenderLine);
    }
}
