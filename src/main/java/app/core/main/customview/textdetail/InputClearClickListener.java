/*
 * One click function per ViewInputText icon; which of the two actions it takes is fixed when it is
 * built.
 */
package app.core.main.customview.textdetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.customview.texts.ViewInputText;

/**
 * Tap on the field's icon: a password field shows or hides its text, any other field is cleared.
 */
public final class InputClearClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ViewInputText inputText;
    public final boolean isPassword;

    public InputClearClickListener(ViewInputText inputText, boolean isPassword) {
        super(1);
        this.inputText = inputText;
        this.isPassword = isPassword;
    }

    @Override
    public Unit invoke(View view) {
        // isPassword never changes after construction.
        if (isPassword) {
            // Flips the saved flag first; the next line applies its new value to the field.
            inputText.setShowPassword(!inputText.showPassword);
            inputText.setPasswordVisible(inputText.showPassword);
            inputText.setSelection(inputText.getEditText());
        } else {
            // Setting empty text fires the field's text watchers like any other edit.
            inputText.getEditText().setText("");
        }
        return Unit.INSTANCE;
    }
}
