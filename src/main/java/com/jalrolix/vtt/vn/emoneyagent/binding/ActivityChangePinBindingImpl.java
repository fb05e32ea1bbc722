/*
 * Binds the change-PIN activity layout to its activity. An included toolbar binding shows the
 * activity's observable title, and its click callback sends the user back through onBackPressed.
 * Setting the activity, or a change in its title field, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads the title, pushes the text and click listener into the
 * toolbar binding, and runs that nested binding at once. hasPendingBindings and invalidateAll also
 * reach into the toolbar binding, so the two are flushed and invalidated together. Bits: 0x1 title
 * changed, 0x2 toolbar binding changed, 0x4 new activity, 0x8 full invalidation.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ChangePinActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ActivityChangePinBindingImpl extends ChangePinBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar layout included in the root view (index 0) becomes slot 1 of the bindings
        // array, a nested ToolbarBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_common_service_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are looked up by view id and passed to the superclass as the button and the
        // two PIN fields.
        sViewsWithIds.put(R.id.changePinButton, 2);
        sViewsWithIds.put(R.id.newPinEditText, 3);
        sViewsWithIds.put(R.id.newPinConfirmEditText, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    private final View.OnClickListener mClickCallback;

    public ActivityChangePinBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: root layout, toolbar, button and the two PIN fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ChangePinActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseActivity activity = this.activity;
        ObservableField<String> title = null;
        java.lang.String titleC = null;

        // 0xd combines the title change (0x1), a new activity (0x4) and full invalidation (0x8). A
        // change in the toolbar binding alone (0x2) does not re-read the title.
        if ((dirtyFlags & 0xd) != 0) {

                if (activity != null) {
                    // read activity.getTitle2()
                    title = activity.getTitle2();
                }
                // Registers slot 0 on the title field so that onFieldChange hears its set() calls;
                // passing null when there is no activity drops the old registration.
                updateRegistration(0, title);


                // With no activity or no title field, titleC stays null and the toolbar text is
                // set to null.
                if (title != null) {
                    // read activity.toolbarTitle.get()
                    titleC = title.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8) != 0) {

            this.toolbarLayout.setClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xd) != 0) {

            this.toolbarLayout.setText(titleC);
        }
        // Runs the nested toolbar binding on every pass, so the text and listener just set reach
        // its views before this pass returns.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well makes its next pass rebind all of its own views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    private ActivityChangePinBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the title and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // Invalidate
        this.invalidateAll();
    }

    @Override
    public void setActivity(ChangePinActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x4 is within 0xd, so the next pass reads the title of the new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewPin((ObservableField) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewPin(ObservableField<String> NewPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 on its own; the toolbar refreshes its
                    // views through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // isActivityNull
        boolean activityJavaLangObjectNull = false;
        // activity
        ComponentActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        // The activity is captured once, so the null check and the call see the same object. With
        // no activity, the back click is ignored.
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
