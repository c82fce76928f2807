package app.core.main.customview.textdetail;

import android.view.View;

import vn.cyretro.fingovapp.customview.texts.ExtEditText;

/**
 * The clear icon shows only while the field has focus and holds text; the view's
 * onFocusChangedListener hears of each change.
 */
public final class ExtEditTextFocusListener implements View.OnFocusChangeListener {
    public final ExtEditText editText;

    public ExtEditTextFocusListener(ExtEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The icon is updated before onFocusChangedListener runs, so the listener sees the icon
        // already matching the new focus state.
        editText.setVisibleButtonClear(hasFocus);
        if (editText.onFocusChangedListener != null) {
            editText.onFocusChangedListener.invoke(hasFocus);
        }
    }
}
