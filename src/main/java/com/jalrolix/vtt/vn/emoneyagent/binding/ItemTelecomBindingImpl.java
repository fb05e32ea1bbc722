/*
 * Binds one selectable telecom row. The frame behind the logo turns red when the presenter's last
 * value equals this row's operator and gray otherwise, and a tap on the row writes that operator
 * into the presenter. The presenter is observed through local field 0, so its change events come
 * back through onFieldChange and set dirty flags the same way the two setters do. executeBindings
 * recomputes the match and the background whenever flag 1, 2, 4 or 8 is set, and it installs the
 * click listener only on a full refresh (flag 8).
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.NetworkSelectorViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ItemTelecomBindingImpl extends TelecomBinding implements ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Flag 1 marks a new or wholly changed presenter, 2 a new telecom, 4 a presenter change with
     * field id 24, and 8 a full refresh.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor, so every full refresh reinstalls the same listener
     * instance.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemTelecomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the frame at 1, and the logo at 2, which is found by
        // id through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ItemTelecomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the base class, and the presenter occupies it at
        // index 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        // Wraps this binding as the callback with the value 1, so taps arrive in onItemClick
        // below.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.setPresenter((NetworkSelectorViewModel)variable);
        } else if (BR.telecom == variableId) {
            this.setTelecom((Telecom) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(@Nullable NetworkSelectorViewModel presenter) {
        // Moves observation from the old presenter to the new one, so the new presenter's change
        // events arrive as local field 0 in onFieldChange.
        this.updateRegistration(0, presenter);
        this.telecomInfo = presenter;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setTelecom(@Nullable Telecom telecom) {
        this.telecom = telecom;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.telecom);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NetworkSelectorViewModel presenter = this.telecomInfo;
        String presenterGetLastValue = null;
        Telecom telecom = this.telecom;
        String telecomGetOperator = null;
        boolean presenterGetLastValueEqualstelecomGetOperator = false;
        int colorGray=0;
        // Mask 15 covers all four input flags. For example, a last value "A" and an operator "A"
        // give true and colorRed. A null last value gives false and gray, even when the operator
        // is null as well.
        if ((dirtyFlags & 15L) != 0L) {
            if (presenter != null) {
                presenterGetLastValue = presenter.getLastValue();
            }

            if (telecom != null) {
                telecomGetOperator = telecom.getOperator();
            }

            // equals is called on the last value, so a null operator simply yields false.
            if (presenterGetLastValue != null) {
                presenterGetLastValueEqualstelecomGetOperator = presenterGetLastValue.equals(telecomGetOperator);
            }

            if ((dirtyFlags & 15L) != 0L) {
                if (presenterGetLastValueEqualstelecomGetOperator) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // The color resource is resolved against the frame's resources on every pass; it is
            // not cached.
            colorGray = ViewDataBinding.getColorFromResource(this.frameLayout, presenterGetLastValueEqualstelecomGetOperator ? R.color.colorRed : R.color.gray);
        }

        // Only a full refresh installs the listener. The listener reads the current presenter and
        // telecom when the row is tapped, so later changes to them need no reinstall.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindings.setSafeClickListener(this.rootLayout, this.clickListener);
        }

        if ((dirtyFlags & 15L) != 0L) {
            ViewBindingAdapter.setBackground(this.frameLayout, Converters.convertColorToDrawable(colorGray));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 8 alone still falls inside mask 15, so a full refresh also recomputes the
            // background.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other index is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0:
                return this.onPresenterChange((NetworkSelectorViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPresenterChange(NetworkSelectorViewModel presenter, int fieldId) {
        // Field id 0 means that every property changed and maps to flag 1, the same as a new
        // presenter; id 24 maps to flag 4. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The logo has no binding expression, so it is found by its id and placed in slot 2.
        viewsWithIds.put(R.id.imgLogo, 2);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads both fields at tap time; if either one is null, the tap does nothing.
        NetworkSelectorViewModel networkSelectorViewModel = this.telecomInfo;
        Telecom telecom = this.telecom;
        boolean presenter2 = networkSelectorViewModel != null;
        boolean telecom2 = telecom != null;
        if (presenter2 && telecom2) {
            networkSelectorViewModel.setLastValue(telecom.getOperator());
        }
    }
}
