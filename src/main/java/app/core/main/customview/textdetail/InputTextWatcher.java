/*
 * A text watcher for ViewInputText that acts only after each edit; the two earlier callbacks are
 * empty.
 */
package app.core.main.customview.textdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.main.ViewIds;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;

/**
 * Typing clears the error mark of the field and shows its icon while there is text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final ViewInputText inputText;

    public InputTextWatcher(ViewInputText inputText) {
        this.inputText = inputText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, even one that empties the field, so the error mark is gone after any
        // change.
        inputText.a(ViewIds.lnInput).setBackgroundResource(R.drawable.shape_input_normal);
        // Unlike the focus listener, this checks only the length, not focus; INVISIBLE keeps the
        // icon's space in the layout.
        inputText.a(ViewIds.ivClear).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
