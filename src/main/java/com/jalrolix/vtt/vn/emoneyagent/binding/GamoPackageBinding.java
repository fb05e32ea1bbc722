/*
 * Binds one selectable package entry. The package's formatted text goes into amountText, and
 * amountText is enabled and coloured by whether the package is the very object the activity holds
 * as its selected package. Setters store the activity or the package, mark a dirty bit and request
 * a rebind. executeBindings later reads and clears those bits and touches only the views whose
 * inputs changed. The activity's selected-package ObservableField is registered again on each
 * rebind, so a new selection also rebinds this row. A tap on the container asks the activity to
 * select this row's package.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

@SuppressWarnings("unchecked")
public class GamoPackageBinding extends GamoBindingBase implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the selected-package field changed, 0x2 the activity was set, 0x4 the
     * package was set, and 0x8 a full invalidation. Bits 0x10 and 0x20 exist only in the local
     * copy inside executeBindings. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView amountText;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public GamoPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Maps two view slots from the root, the container at 0 and amountText at 1, and hands
        // them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GamoPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Tells the superclass there is one observable local field, slot 0, which holds the
        // activity's selected-package field.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. This does no harm because 0x8
            // lies inside every mask executeBindings tests (0xf, 0xc and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, because it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GamoActivity) variable);
        } else if (54 == variableId) {
            setPackage((GamoInfo.Package) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(GamoActivity Activity) {
        // The activity itself is not registered for change notification. Only its selected-package
        // field is registered, during executeBindings.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setPackage(GamoInfo.Package Package) {
        this.gamoPackage = Package;
        synchronized (this) {
            // Bit 0x4 hits both masks 0xf and 0xc. A new package therefore recomputes the
            // selection state and the text, but does not reattach the click listener (0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. It holds whatever activity.getSelectedPackage()
        // returned at the last rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeActivityPackage((androidx.databinding.ObservableField<GamoInfo.Package>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActivityPackage(androidx.databinding.ObservableField<GamoInfo.Package> activityPackage, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField reports when set. Any
        // other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter running meanwhile then marks
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity activity = this.activity;
        final com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo.Package gamoGamoInfoPackage = gamoPackage;
        java.lang.String gamoGamoInfoPackageTextFormat = null;
        boolean activityPackageGamoGamoInfoPackage = false;

        int amountTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Registering again on each pass moves the observation to whichever field the
                // activity now returns. When the activity is null, the observation is dropped.
                final androidx.databinding.ObservableField<GamoInfo.Package> activityPackage2 = activity != null ? activity.getSelectedPackage() : null;
                updateRegistration(0, activityPackage2);
                // This compares identity, not equals. Example: with no activity and no package
                // both sides are null, so the row counts as selected. With a field holding package
                // A, a row bound to an equal but distinct copy of A is not selected.
                if ((activityPackage2 != null ? activityPackage2.get() : null) == gamoGamoInfoPackage) {
                    activityPackageGamoGamoInfoPackage = true;
                }
            if ((dirtyFlags & 0xfL) != 0) {
                if (activityPackageGamoGamoInfoPackage) {
                    // 0x20 marks the selected branch and 0x10 the unselected one, in the local
                    // copy only.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // the selected package is drawn in white
                amountTextColor = getColorFromResource(amountText, activityPackageGamoGamoInfoPackage ? R.color.white : R.color.colorBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (gamoGamoInfoPackage != null) {
                    // A null package leaves the text null, and that null is passed on to setText.
                    gamoGamoInfoPackageTextFormat = gamoGamoInfoPackage.textFormat();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. This is enough because onItemClick reads the
            // activity and package at click time instead of capturing them.
            ViewBindings.setSafeClickListener(this.container, clickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Enabled state follows selection, so only the selected row's amountText is enabled.
            this.amountText.setEnabled(activityPackageGamoGamoInfoPackage);
            this.amountText.setTextColor(amountTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, gamoGamoInfoPackageTextFormat);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Fields are read at click time, so the latest activity and package are used. With no
        // activity the tap does nothing, while a null package is still passed to selectPackage.
        com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;
        com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo.Package gamoPackage = this.gamoPackage;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.selectPackage(gamoPackage);
        }
    }
}
