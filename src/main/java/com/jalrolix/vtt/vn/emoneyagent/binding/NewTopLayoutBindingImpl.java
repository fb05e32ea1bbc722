/*
 * Concrete binding for a header made of a LinearLayout and an EditText, kept in two-way sync with
 * the text of the keyword object on an ExploreFragment. setInputViewModel and onFieldChange only
 * set bits in mDirtyFlags. executeBindings later consumes those bits and rereads the keyword text
 * into the field. On full invalidation only, it also attaches inputListener, which copies each
 * edit back into the keyword.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment;

public class NewTopLayoutBindingImpl extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final EditText inputField;
    // listeners
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: push the edited text back into the view model
            String messageEtandroidTextAttrChanged = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            ExploreFragment viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                boolean viewModelInputTextJavaLangObjectNull = false;
                ExploreFragment.ObservableText viewModelInputText = null;

                viewModelInputText = viewModel.getKeyword();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.setText(messageEtandroidTextAttrChanged);
                }
            }
        }
    };

    public NewTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root LinearLayout and index 1 the EditText, with no
        // includes or extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private NewTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField = (EditText) bindings[1];
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; it replaces rather than merges any pending bits,
                // and it is the only bit that reattaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.inputViewModel == variableId) {
            setInputViewModel((ExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputViewModel(ExploreFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 means the view model changed; the next pass rereads the keyword and its text but
            // does not reattach the watcher, because 0x2 is outside the 0x8 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputViewModelInputText((ExploreFragment.ObservableText) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputViewModelInputText(ExploreFragment.ObservableText viewModelInputText, int fieldId) {
        // fieldId 0 means the whole keyword object changed (bit 0x1), and fieldId 4 is a single
        // property (bit 0x4); returning true asks the library to rebind, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputViewModelInputTextText = null;
        ExploreFragment inputViewModel = mViewModel;
        ExploreFragment.ObservableText inputViewModelInputText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (inputViewModel != null) {
                    inputViewModelInputText = inputViewModel.getKeyword();
                }
                // Re-registers local field 0 on the current keyword object, or unregisters it when
                // that is null, so later changes reach onFieldChange.
                updateRegistration(0, inputViewModelInputText);


                if (inputViewModelInputText != null) {
                    inputViewModelInputTextText = inputViewModelInputText.getText();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four bits rewrites the text; with no view model or keyword, null is
            // passed.
            TextViewBindingAdapter.setText(this.inputField, inputViewModelInputTextText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
