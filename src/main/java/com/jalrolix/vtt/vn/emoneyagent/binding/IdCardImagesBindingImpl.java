/*
 * Binds a PhotoUploadViewModel to three cards, loading the back-side, front-side and portrait
 * images into three icon views and turning a card tap into an image-type choice on the view model.
 * setViewModel and change notifications from the model or its three ObservableField image values
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and redoes only the image loads whose bits are set. Click listeners are attached only on a full
 * invalidation, and each one calls onItemClick with a fixed source id that selects the image type.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class IdCardImagesBindingImpl extends ImageButtonsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CardView backSideCard;
    @NonNull
    private final CardView frontSideCard;
    @NonNull
    private final CardView portraitCard;
    // listeners
    @NonNull
    private final OnClickListener portraitClickListener;
    @NonNull
    private final OnClickListener frontClickListener;
    @NonNull
    private final OnClickListener backClickListener;
    /**
     * Bits: 0x1 view model set or changed, 0x2 front image field changed, 0x4 back, 0x8 portrait,
     * 0x10 full invalidation. Every read and write happens under this binding's lock. The initial
     * -1L has every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public IdCardImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 7 slots: 0 the root layout, 1, 3 and 5 the
        // front, back and portrait cards, and 2, 4 and 6 the three icons. No included layouts or
        // id-only views exist, hence both statics are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IdCardImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3 for the view model and its front,
        // back and portrait fields; the ImageViews from slots 4, 2 and 6 go to the superclass
        // constructor.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
        );
        // Clears the binding tags once the views are resolved; setRootTag then ties the root view
        // to this binding so the binding can be looked up from it.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frontSideCard = (CardView) bindings[1];
        this.frontSideCard.setTag(null);
        this.backSideCard = (CardView) bindings[3];
        this.backSideCard.setTag(null);
        this.portraitCard = (CardView) bindings[5];
        this.portraitCard.setTag(null);
        setRootTag(root);
        // listeners
        portraitClickListener = new PositionClickListener(this, 3);
        frontClickListener = new PositionClickListener(this, 1);
        backClickListener = new PositionClickListener(this, 2);
        // Marks a full rebind and schedules it, so the first executeBindings loads all three
        // images and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhotoUploadViewModel) variable);
        } else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoUploadViewModel viewModel) {
        // Registering slot 0 moves the change listener to the new model, so its later
        // notifications arrive in onFieldChange as slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the pending bits and clears them under the lock, so a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoUploadViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelFrontImage = null;
        java.lang.String viewModelGetFrontImageUrl = null;
        ObservableField<String> viewModelBackImage = null;
        java.lang.String viewModelGetBackImageUrl = null;
        ObservableField<String> viewModelPortraitImage = null;
        java.lang.String viewModelGetPortraitImageUrl = null;

        // 0x1f matches any bit. 0x13, 0x15 and 0x19 each join the view-model bit, the full-rebind
        // bit and one image bit. For example, a front field change leaves 0x2: 0x2 & 0x13 is
        // nonzero, so only the front value is reread and reloaded, while 0x2 & 0x15 and 0x2 & 0x19
        // are zero and the other icons are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.frontImage
                    viewModelFrontImage = viewModel.getFrontImage();
                }
                // Re-registers slot 1 with whatever field the model returns now, so a field
                // swapped out by the model stops driving rebinds.
                updateRegistration(1, viewModelFrontImage);

                // With no model or no field the URL stays null, and loadImage below is still
                // called with it.
                if (viewModelFrontImage != null) {
                    // read viewModel.frontImage.get()
                    viewModelGetFrontImageUrl = viewModelFrontImage.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backImage
                    viewModelBackImage = viewModel.getBackImage();
                }
                updateRegistration(2, viewModelBackImage);

                if (viewModelBackImage != null) {
                    // read viewModel.backImage.get()
                    viewModelGetBackImageUrl = viewModelBackImage.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.portraitImage
                    viewModelPortraitImage = viewModel.getPortraitImage();
                }
                updateRegistration(3, viewModelPortraitImage);

                if (viewModelPortraitImage != null) {
                    // read viewModel.portraitImage.get()
                    viewModelGetPortraitImageUrl = viewModelPortraitImage.get();
                }
            }
        }
        // firstIcon shows the back image, secondIcon the front and thirdIcon the portrait, each
        // reloaded only when its own mask matches.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.loadImage(this.firstIcon, viewModelGetBackImageUrl);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindings.loadImage(this.secondIcon, viewModelGetFrontImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.loadImage(this.thirdIcon, viewModelGetPortraitImageUrl);
        }
        // Listeners are attached only on a full rebind because they are fixed at construction.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setSafeClickListener(this.frontSideCard, frontClickListener);
            ViewBindings.setSafeClickListener(this.backSideCard, backClickListener);
            ViewBindings.setSafeClickListener(this.portraitCard, portraitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing it is enough, because 0x10 alone already matches
            // every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the model, 1 front, 2 back, 3
        // portrait; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PhotoUploadViewModel) object, fieldId);
            case 1:
                return onChangeFrontText((ObservableField) object, fieldId);
            case 2:
                return onChangeBackText((ObservableField) object, fieldId);
            case 3:
                return onChangePortraitText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PhotoUploadViewModel viewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty; notifications for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFrontText(ObservableField<String> viewModelFrontText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackText(ObservableField<String> viewModelBackText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePortraitText(ObservableField<String> viewModelPortraitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId comes from the listeners built in the constructor: 1 front card, 2 back card, 3
        // portrait card. The matching type string goes to the view model; with no model or an
        // unknown id nothing happens.
        switch (sourceId) {
            case 3: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setImageType("YOURPORTRAIT");
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setImageType("BACKSIDE");
                }
                break;
            }
            case 1: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setImageType("FRONTSIDE");
                }
                break;
            }
        }
    }

}
