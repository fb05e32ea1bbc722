/*
 * Declares a listener for text changes that reports either just the new text or the text together
 * with its changed range.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget.edittext;

/**
 * Defines callback methods interfaces
 */
public interface TextChangeCallbacks {

    interface TextChangeListener {

        void onTextChanged(CharSequence s);

        void onTextChangedRange(CharSequence s, int start, int before, int count);
    }
}
