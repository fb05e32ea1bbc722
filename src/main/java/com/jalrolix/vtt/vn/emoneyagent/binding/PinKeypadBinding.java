/*
 * Drives a PIN entry keypad: ten included item_keypad bindings act as digit keys and a pin code
 * container acts as the delete target, all reporting clicks to a PinCodeConfirmDialog view model.
 * The constructor maps fourteen view slots, links each key binding as a contained binding and
 * creates eleven PositionClickListener instances with fixed ids. On the full-refresh pass
 * executeBindings gives each key its title, listener and position, then runs the key bindings' own
 * pending work in that same pass. Clicks land in onItemClick, which turns the id into appendDigit
 * or deleteLastDigit on whatever view model is set at that moment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog;

public class PinKeypadBinding extends PinCodeBaseBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the keypad grid, holds ten item_keypad includes placed in slots 3 to 12;
        // IncludedLayouts is sized for all 14 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[]{"item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[]{R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad, R.layout.item_keypad});
        sViewsWithIds = new android.util.SparseIntArray();
        // pin_code_view has no expression of its own, so it is found by id into slot 13 and handed
        // to the base class.
        sViewsWithIds.put(R.id.pin_code_view, 13);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.GridLayout keypadGrid;
    private final ClickableItemBinding key0Button;
    private final ClickableItemBinding key1Button;
    private final ClickableItemBinding key2Button;
    private final ClickableItemBinding key3Button;
    private final ClickableItemBinding key4Button;
    private final ClickableItemBinding key5Button;
    private final ClickableItemBinding key6Button;
    private final ClickableItemBinding key7Button;
    private final ClickableItemBinding key8Button;
    private final ClickableItemBinding key9Button;
    private final android.widget.RelativeLayout pinCodeContainer;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Each listener is created once in the constructor and reused on every full-refresh pass.
     */
    private final android.view.View.OnClickListener key0Listener;
    private final android.view.View.OnClickListener key8Listener;
    private final android.view.View.OnClickListener key6Listener;
    private final android.view.View.OnClickListener key5Listener;
    private final android.view.View.OnClickListener key3Listener;
    private final android.view.View.OnClickListener deleteListener;
    private final android.view.View.OnClickListener key1Listener;
    private final android.view.View.OnClickListener key9Listener;
    private final android.view.View.OnClickListener key7Listener;
    private final android.view.View.OnClickListener key4Listener;
    private final android.view.View.OnClickListener key2Listener;

    public PinKeypadBinding(DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 root, 1 grid, 2 pin code container, 3 to 11 keys 1 to 9, 12 key 0, 13 the
        // pin code view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PinKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrolix.vtt.vn.emoneyagent.widget.pincode.PinCodeRoundView) bindings[13]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keypadGrid = (android.widget.GridLayout) bindings[1];
        this.keypadGrid.setTag(null);
        // Key 0 comes from the last include slot, 12, after keys 1 to 9 in slots 3 to 11.
        this.key0Button = (ClickableItemBinding) bindings[12];
        // setContainedBinding links the key binding to this one, so a rebind the key requests is
        // routed through this binding's own schedule.
        setContainedBinding(this.key0Button);
        this.key1Button = (ClickableItemBinding) bindings[3];
        setContainedBinding(this.key1Button);
        this.key2Button = (ClickableItemBinding) bindings[4];
        setContainedBinding(this.key2Button);
        this.key3Button = (ClickableItemBinding) bindings[5];
        setContainedBinding(this.key3Button);
        this.key4Button = (ClickableItemBinding) bindings[6];
        setContainedBinding(this.key4Button);
        this.key5Button = (ClickableItemBinding) bindings[7];
        setContainedBinding(this.key5Button);
        this.key6Button = (ClickableItemBinding) bindings[8];
        setContainedBinding(this.key6Button);
        this.key7Button = (ClickableItemBinding) bindings[9];
        setContainedBinding(this.key7Button);
        this.key8Button = (ClickableItemBinding) bindings[10];
        setContainedBinding(this.key8Button);
        this.key9Button = (ClickableItemBinding) bindings[11];
        setContainedBinding(this.key9Button);
        // The pin code container is a plain view here; it gets the delete listener, not a key
        // binding.
        this.pinCodeContainer = (android.widget.RelativeLayout) bindings[2];
        this.pinCodeContainer.setTag(null);
        setRootTag(root);
        // listeners
        key0Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 10);
        key8Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 8);
        key6Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 6);
        key5Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 5);
        key3Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 3);
        deleteListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 11);
        key1Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        key9Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 9);
        key7Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 7);
        key4Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 4);
        key2Listener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        // Runs after every field is assigned, because invalidateAll calls invalidateAll on each
        // key binding and would fail on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Each key binding is invalidated too, so the next pass rebuilds the whole keypad, not
        // just this binding's flags.
        key1Button.invalidateAll();
        key2Button.invalidateAll();
        key3Button.invalidateAll();
        key4Button.invalidateAll();
        key5Button.invalidateAll();
        key6Button.invalidateAll();
        key7Button.invalidateAll();
        key8Button.invalidateAll();
        key9Button.invalidateAll();
        key0Button.invalidateAll();
        // requestRebind comes last so the scheduled pass already sees every key marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any key binding still has work, even when its own
        // flags are zero.
        if (key1Button.hasPendingBindings()) {
            return true;
        }
        if (key2Button.hasPendingBindings()) {
            return true;
        }
        if (key3Button.hasPendingBindings()) {
            return true;
        }
        if (key4Button.hasPendingBindings()) {
            return true;
        }
        if (key5Button.hasPendingBindings()) {
            return true;
        }
        if (key6Button.hasPendingBindings()) {
            return true;
        }
        if (key7Button.hasPendingBindings()) {
            return true;
        }
        if (key8Button.hasPendingBindings()) {
            return true;
        }
        if (key9Button.hasPendingBindings()) {
            return true;
        }
        if (key0Button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; any other id returns false so the caller knows the
            // variable belongs elsewhere.
            setViewModel((PinCodeConfirmDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PinCodeConfirmDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model triggers a pass that
            // does no view work; clicks pick it up directly from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells registered property listeners that viewModel changed before
        // the rebind is requested.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing outside the
        // setters marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running meanwhile
            // re-marks its bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the keypad labels and listeners are bound once, on the initial pass
        if ((dirtyFlags & 0x2L) != 0) {
            // Each key gets a title, a listener and a position; only keys 1 and 0 are also set
            // checked.
            this.key1Button.setTitle(getRoot().getResources().getString(R.string.keypad_abc));
            this.key1Button.setChecked(true);
            this.key1Button.setClickListener(key1Listener);
            // setPosition passes the digit itself, while the listener carries the id onItemClick
            // switches on; the two differ only for key 0 (position 0, id 10).
            this.key1Button.setPosition(1);
            this.key0Button.setTitle(getRoot().getResources().getString(R.string.keypad_abc));
            this.key0Button.setChecked(true);
            this.key0Button.setClickListener(key0Listener);
            this.key0Button.setPosition(0);
            this.key2Button.setTitle(getRoot().getResources().getString(R.string.keypad_abc));
            this.key2Button.setClickListener(key2Listener);
            this.key2Button.setPosition(2);
            this.key3Button.setTitle(getRoot().getResources().getString(R.string.keypad_def));
            this.key3Button.setClickListener(key3Listener);
            this.key3Button.setPosition(3);
            this.key4Button.setTitle(getRoot().getResources().getString(R.string.keypad_ghi));
            this.key4Button.setClickListener(key4Listener);
            this.key4Button.setPosition(4);
            this.key5Button.setTitle(getRoot().getResources().getString(R.string.keypad_jkl));
            this.key5Button.setClickListener(key5Listener);
            this.key5Button.setPosition(5);
            this.key6Button.setTitle(getRoot().getResources().getString(R.string.keypad_mno));
            this.key6Button.setClickListener(key6Listener);
            this.key6Button.setPosition(6);
            this.key7Button.setTitle(getRoot().getResources().getString(R.string.keypad_pqrs));
            this.key7Button.setClickListener(key7Listener);
            this.key7Button.setPosition(7);
            this.key8Button.setTitle(getRoot().getResources().getString(R.string.keypad_tuv));
            this.key8Button.setClickListener(key8Listener);
            this.key8Button.setPosition(8);
            this.key9Button.setTitle(getRoot().getResources().getString(R.string.keypad_wxyz));
            this.key9Button.setClickListener(key9Listener);
            this.key9Button.setPosition(9);
            // Delete is bound to the pin code container through ViewBindings.setSafeClickListener,
            // so a tap on that container removes the last digit.
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.pinCodeContainer, deleteListener);
        }
        // Runs each key binding's pending work now, so the titles and listeners set above reach
        // the views in this same pass instead of waiting for a separate one; after construction
        // every key was invalidated, so all ten apply their values here.
        executeBindingsOn(key1Button);
        executeBindingsOn(key2Button);
        executeBindingsOn(key3Button);
        executeBindingsOn(key4Button);
        executeBindingsOn(key5Button);
        executeBindingsOn(key6Button);
        executeBindingsOn(key7Button);
        executeBindingsOn(key8Button);
        executeBindingsOn(key9Button);
        executeBindingsOn(key0Button);
    }

    // listener ids 1-9 enter that digit, 10 enters 0 and 11 deletes
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        PinCodeConfirmDialog viewModel = mViewModel;
        // A null view model makes every case a no-op, so clicks before setViewModel are dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: tapping key 0 fires the listener with id 10, which lands in case 10 and appends
        // 0; the container's id 11 deletes. Ids outside 1 to 11 match no case and do nothing.
        switch (position) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(1);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(2);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(3);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(4);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(5);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(6);
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(7);
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(8);
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(9);
                }
                break;
            }
            case 10: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(0);
                }
                break;
            }
            case 11: {
                if (viewModelJavaLangObjectNull) {
                    // deleteLastDigit is the only non-digit action; it is reached from the pin
                    // code container's listener, not from a key.
                    viewModel.deleteLastDigit();
                }
                break;
            }
        }
    }

}
