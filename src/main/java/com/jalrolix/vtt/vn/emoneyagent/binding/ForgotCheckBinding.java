/*
 * Binds a one-time-code confirmation layout. Seven setters each store a value, OR their own bit
 * into dirtyFlags under the lock and request a rebind. executeBindings later takes and clears
 * those bits, then updates only the views whose mask contains a set bit. Bit 0x80 means a full
 * refresh and appears in every mask checked, so the invalidateAll call in the constructor fills
 * every view once. Text typed into editText flows back through textChangeListener into setHint,
 * which stores it for the next pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ForgotCheckBinding extends LayoutOtpConfirmationBinding {
    /**
     * Both are null: this layout has no included layouts and no views found only by id, so
     * mapBindings collects just the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Two-way binding: pushes the edited text back into the bound property
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Routing the typed text through setHint, not a plain field write, flags it with bit
            // 0x40 and notifies it like any other property set.
            String textEdit = TextViewBindingAdapter.getTextString(editText);
            ForgotCheckBinding binding = ForgotCheckBinding.this;
            if (binding != null) {
                binding.setHint(textEdit);
            }
        }
    };
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the first pass. Bits:
     * 0x1 errorText, 0x2 secure, 0x4 text, 0x8 editable, 0x10 click listener, 0x20 label, 0x40
     * hint, 0x80 full refresh.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setEditable(boolean ag) {
        // Stored in the field named enabled, which executeBindings reads as the smsLayout
        // visibility switch. The OR is done under the same lock that executeBindings uses to take
        // and clear the flags, so the bit lands either in the current snapshot or in the next one.
        this.enabled = ag;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);

        super.requestRebind();
    }

    @Override
    public void setSecure(boolean ag) {
        // Stored in the field named editable, which executeBindings reads as secure. True shows
        // textView and hides hintText and resendText; false does the reverse.
        this.editable = ag;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secure);

        super.requestRebind();
    }

    @Override
    public void setText(String ag) {
        // Stored in the field named hint; it becomes resendText's text under mask 0x84.
        this.hint = ag;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Raw id 16 is the same id that setVariable routes to setText.
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void setHint(String ag) {
        // The text watcher sends the field's own text back here; an unchanged value needs no rebind.
        if (java.util.Objects.equals(this.text, ag)) return;
        // Stored in the field named text; it is written into editText under mask 0xc0.
        this.text = ag;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit from invalidateAll, means a pass is
            // still owed. There are no child bindings to consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int __id, Object obj, int fieldId) {
        // The superclass is given zero observable fields, so nothing is registered and no field
        // change ever arrives here.
        return false;
    }

    public ForgotCheckBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 8 tagged views into an array whose indices the private
        // constructor depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgotCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5 and 6 go to the superclass as editText and textView; the other six are
        // assigned below.
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[5]
            , (TextView) bindings[6]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, so no binding tag stays on the view.
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.smsLayout = (LinearLayout) bindings[2];
        this.smsLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.resendText = (TextView) bindings[4];
        this.resendText.setTag(null);
        this.countText = (TextView) bindings[7];
        this.countText.setTag(null);
        this.editText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes every view and installs the text watcher.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 0x80 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout. A null passed for a Boolean id fails when it is unboxed.
        boolean variableSet = true;
        if (BR.errorText == variableId) {
            setErrorText((String) variable);
        } else if (BR.secure == variableId) {
            setSecure((Boolean) variable);
        } else if (16 == variableId) {
            setText((String) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter called during this pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals. secure comes from the field named editable, editable
        // from enabled, text from hint and hint from text, matching where each setter stores its
        // value.
        String errorText = this.errorText;
        boolean secure = this.editable;
        String text = this.hint;
        boolean editable = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        String hint = this.text;

        int textViewsVisibility = 0;
        int errorTextIsEmpty = 0;
        int errorTextVisibility = 0;
        int titleTextIsEmpty = 0;
        String titleTextInts = null;
        int editTextVisibility = 0;
        boolean edtEnabled = false;
        int smsLayoutVisibility = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            // Example: an errorText of null or "" makes countText GONE; "Invalid code" makes it
            // VISIBLE.
            errorTextIsEmpty = TextUtils.isEmpty(errorText) ? 1 : 0;
            if ((dirtyFlags & 0x81L) != 0) {
                if (errorTextIsEmpty != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            errorTextVisibility = errorTextIsEmpty != 0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (secure)
                    dirtyFlags |= 0x800L;
                else
                    dirtyFlags |= 0x400L;
            }

            // textView takes the opposite visibility of hintText and resendText, because
            // edtEnabled is simply !secure.
            textViewsVisibility = secure ? View.VISIBLE : View.GONE;

            edtEnabled = !secure;
            if ((dirtyFlags & 0x82L) != 0) {
                if (edtEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if (edtEnabled) {
                editTextVisibility = View.VISIBLE;
            } else {
                editTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (editable)
                    dirtyFlags |= 0x200L;
                else
                    dirtyFlags |= 0x100L;
            }
            // Only smsLayout depends on editable: true shows it, false removes it from the layout.
            smsLayoutVisibility = editable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            titleTextIsEmpty = TextUtils.isEmpty(label) ? 1 : 0;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (titleTextIsEmpty != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null or empty label falls back to the forgot_check_sms string resource. For
            // example, label "" shows the resource text and "Verify" shows "Verify".
            titleTextInts = titleTextIsEmpty != 0 ? titleText.getResources().getString(R.string.forgot_check_sms) : label;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextInts);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.smsLayout.setVisibility(smsLayoutVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.hintText.setVisibility(editTextVisibility);
            this.resendText.setVisibility(editTextVisibility);
            this.textView.setVisibility(textViewsVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.resendText, text);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.countText, errorText);
            this.countText.setVisibility(errorTextVisibility);
        }
        // This runs only on a full refresh, so the six-character limit and the inverse-binding
        // watcher are set at the first bind, not on every pass.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, 6);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textChangeListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Mask 0xc0 covers setHint and a full refresh. Text the user types returns here after
            // textChangeListener stores it through setHint.
            TextViewBindingAdapter.setText(this.editText, hint);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The listener is attached to textView, the view that is shown when secure is true.
            ViewBindings.setSafeClickListener(this.textView, clickListener);
        }
    }

    private final LinearLayout containerLayout;
    private final LinearLayout smsLayout;
    private final TextView titleText;
    private final TextView hintText;
    private final TextView resendText;
    private final TextView countText;
}
