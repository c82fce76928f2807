package app.core.main.customview.textdetail;

import android.view.View;

import app.main.ViewIds;

import vn.cyretro.fingovapp.customview.texts.ViewInputText;

/**
 * The field's icon shows only while the field has focus and holds text.
 */
public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final ViewInputText inputText;

    public InputFocusChangeListener(ViewInputText inputText) {
        this.inputText = inputText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        boolean show = hasFocus && inputText.getText().length() > 0;
        // INVISIBLE rather than GONE keeps the icon's space, so showing or hiding it does not
        // shift the field.
        inputText.a(ViewIds.ivClear).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
