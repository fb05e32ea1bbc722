/*
 * Binds a language-choice layout of four ImageViews inside a LinearLayout to a LanguageActivity.
 * Each image gets a PositionClickListener built with this binding and an id from 1 to 4. On a
 * click, onItemClick switches on that id and calls activity.extractPinCode with the fixed string
 * tied to that image; while no activity is set, the click does nothing. executeBindings attaches
 * the listeners only on the full-refresh bit 0x2, which invalidateAll sets once from the
 * constructor. setActivity marks bit 0x1, which no binding reads, because the activity is looked
 * up at click time.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LanguageActivityBinding extends LanguageBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView kmImage;

    @NonNull
    private final ImageView enImage;

    @NonNull
    private final ImageView viImage;

    @NonNull
    private final ImageView zhImage;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full refresh. The initial -1 has every bit set.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener kmListener;

    @NonNull
    private final android.view.View.OnClickListener zhListener;

    @NonNull
    private final android.view.View.OnClickListener enListener;

    @NonNull
    private final android.view.View.OnClickListener viListener;

    public LanguageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots are mapped: slot 0 is the root layout and slots 1 to 4 are the images, in the
        // order km, en, vi, zh as the constructor captures them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity) variable);
        } else {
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
        // Only the full-refresh bit attaches the listeners. A change of activity alone needs no
        // rebinding, because onItemClick reads the current field.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setSafeClickListener(kmImage,kmListener);
            ViewBindings.setSafeClickListener(enImage,enListener);
            ViewBindings.setSafeClickListener(viImage,viListener);
            ViewBindings.setSafeClickListener(zhImage,zhListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x1 drives no binding
            // in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private LanguageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kmImage = (ImageView) bindings[1];
        this.kmImage.setTag(null);
        this.enImage = (ImageView) bindings[2];
        this.enImage.setTag(null);
        this.viImage = (ImageView) bindings[3];
        this.viImage.setTag(null);
        this.zhImage = (ImageView) bindings[4];
        this.zhImage.setTag(null);
        setRootTag(root);
        // Each id must match a case in onItemClick: 1 is km, 2 is en, 3 is vi, 4 is zh. The
        // listeners are created in a different order from the images, so the id, not the creation
        // order, ties each image to its string.
        this.kmListener = new PositionClickListener(this, 1);
        this.zhListener = new PositionClickListener(this, 4);
        this.enListener = new PositionClickListener(this, 2);
        this.viListener = new PositionClickListener(this, 3);
        // Runs after all four listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // An id outside 1 to 4 matches no case, and the click is ignored.
        switch (id) {
            case 1: {
                // The field is copied to a local so that the null check and the call use the same
                // reference, even if setActivity runs in between.
                com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.extractPinCode("km");
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.extractPinCode("en");
                }
                break;
            }
            case 3: {
                com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.extractPinCode("vi");
                }
                break;
            }
            case 4: {
                com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.extractPinCode("zh");
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside setActivity marks this binding
        // dirty.
        return false;
    }
}
