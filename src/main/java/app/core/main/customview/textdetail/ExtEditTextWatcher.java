package app.core.main.customview.textdetail;

import android.text.Editable;
import android.text.TextWatcher;

import vn.cyretro.fingovapp.customview.texts.ExtEditText;

/**
 * Typing shows the clear icon while the field has focus and text, and hands the new text to the
 * view's onTextChangedListener.
 */
public final class ExtEditTextWatcher implements TextWatcher {
    public final ExtEditText editText;

    public ExtEditTextWatcher(ExtEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, including the clear icon's own setText(""), so emptying the
        // field through the icon also updates the icon.
        editText.setVisibleButtonClear(editText.getEditText().hasFocus());
        if (editText.onTextChangedListener != null) {
            // The listener gets an immutable String copy, so later edits to the Editable do not
            // change the value it received.
            editText.onTextChangedListener.invoke(String.valueOf(s));
        }
    }
}
