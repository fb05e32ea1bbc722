/*
 * Binds the Metfone data exchange screen's views to its activity. It reads the toolbar title, the
 * continue-button text, the button's enabled state and the banner model from observables the
 * activity exposes, and it sends toolbar and continue clicks back to the activity. Each observable
 * change sets a bit in mDirtyFlags through onFieldChange, and a new activity sets one through
 * setActivity; both then request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose masks match. The included toolbar and image slider
 * bindings are invalidated, checked for pending work and executed together with this one, so they
 * refresh in the same pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * Implements the item click callback so both PositionClickListener instances can report their id
 * back here, and onItemClick then picks the activity method to call.
 */
public class ActivityMetfoneExchangeDataBindingImpl  extends MetfoneExchangeDataBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all: slot 1 holds the toolbar include at slot 4, slot 2
        // holds the banner slider include at slot 5, and the recycler view is found by its id into
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_common_service_toolbar"}, new int[] {4}, new int[] {R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(2, new String[] {"layout_imageview_slider"}, new int[] {5}, new int[] {R.layout.layout_imageview_slider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewExchangeData, 6);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AutoScrollBannerBinding imageSlider;
    @NonNull
    private final Button continueButton;
    // listeners
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public ActivityMetfoneExchangeDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the seven-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMetfoneExchangeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (ToolbarBinding) bindings[4]
        );
        this.cardView = (CardView) bindings[2];
        // Clears the tag that mapBindings used to locate this view; the same is done below for
        // every directly bound view.
        this.cardView.setTag(null);
        this.imageSlider = (AutoScrollBannerBinding) bindings[5];
        // Marks the slider as a child of this binding so its rebinds go through this binding's
        // pass.
        setContainedBinding(this.imageSlider);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings assigns every view, including the
        // click listeners that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so one full
            // pass covers any narrower bits, and it also replaces the initial -1 held by the
            // field.
            mDirtyFlags = 0x80L;
        }
        // Child bindings keep their own flags, so each one has to be invalidated separately.
        this.toolbarBinding.invalidateAll();
        this.imageSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; each child checks its own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (imageSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller can tell that this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((MetfoneExchangeDataActivity) variable);
        }
        else if (54 == variableId) {
            setPackage((MetfoneExchangeService.Package) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPackage(@Nullable MetfoneExchangeService.Package _package) {
    }
    @Override
    public void setActivity(@Nullable MetfoneExchangeDataActivity activity) {
        // Bit 0x20 is in every per-value mask, so a new activity makes executeBindings re-read all
        // four observables and re-register listeners on the instances the new activity returns.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets the bit its
        // mask tests: 0 title 0x1, 1 button text 0x2, 2 toolbar 0x4, 3 enabled state 0x8, 4 banner
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPackage((BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests 0x4, so a toolbar change only triggers a pass, and the
        // toolbar itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackage(BannerViewModel ViewModelPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets a fresh bit for another pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        ObservableField<String> ViewModelTitle = null;
        boolean viewModelEnabled = false;
        BannerViewModel viewModelPackage = null;
        ObservableBoolean ViewModelEnabled = null;
        MetfoneExchangeDataActivity activity = this.activity;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitle1 = null;

        // 0xbb is the union of the four value masks below. Each mask is 0x80 (full refresh) plus
        // 0x20 (new activity) plus that value's own bit; for the title that gives 0xa1.
        if ((dirtyFlags & 0xbbL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (activity != null) {
                        // read activity.getTitle2()
                        ViewModelTitle = activity.getTitle2();
                    }
                    // Re-registering on every pass moves the listener to whatever instance the
                    // activity returns now; with a null activity, null is registered and the
                    // toolbar text becomes null.
                    updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read activity.getTitle2().get()
                    viewModelTitle = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (activity != null) {
                        // read activity.registerSmsReceiver()
                        viewModelSubtitle = activity.getButtonText();
                    }
                    updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read activity.registerSmsReceiver().get()
                    viewModelSubtitle1 = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (activity != null) {
                        // read activity.getLoadingState()
                        ViewModelEnabled = activity.getLoadingState();
                    }
                    // If the activity or the field is null, viewModelEnabled stays false and the
                    // continue button ends up disabled.
                    updateRegistration(3, ViewModelEnabled);


                if (ViewModelEnabled != null) {
                    // read activity.getLoadingState().get()
                    viewModelEnabled = ViewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (activity != null) {
                        // read activity.startSmsRetriever()
                        viewModelPackage = activity.getBannerAdapter();
                    }
                    // The banner model is observed as a whole; a change to it sets 0x10 and hands
                    // the slider the current model.
                    updateRegistration(4, viewModelPackage);

            }
        }
        // All writes come after all reads, each under the same mask as its read, so a title-only
        // change (0x1) touches only the toolbar text.
        if ((dirtyFlags & 0xb0L) != 0) {

                this.imageSlider.setBanner(viewModelPackage);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                this.continueButton.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.continueButton, viewModelSubtitle1);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindings.setSafeClickListener(this.continueButton, this.submitClickListener);
            this.toolbarBinding.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.toolbarBinding.setText(viewModelTitle);
        }
        // The children run their own pending bindings after this binding has pushed new values
        // into them.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.imageSlider);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; with no
        // activity the back click does nothing.
        ComponentActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    public final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        MetfoneExchangeDataActivity activity = this.activity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openExchangeDetail();
        }
    }

    @Override
    public final void onItemClick(int positionClickedId, View view) {
        switch(positionClickedId) {
            case 2: _internalCallbackOnClick1(positionClickedId, view);break;
            case 1: _internalCallbackOnClick(positionClickedId, view);break;
        }
    }
}
