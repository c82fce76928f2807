/*
 * A one-argument Kotlin function object for the clear icon of an ExtEditText; it acts on the view
 * it was built with and returns Unit.
 */
package app.core.main.customview.textdetail;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.customview.texts.ExtEditText;

/**
 * Tap on the clear icon: the field is emptied and the view's onClearClickListener is run.
 */
public final class ExtEditTextClearListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ExtEditText editText;
    public final Context context;

    public ExtEditTextClearListener(ExtEditText editText, Context context) {
        // Arity 1: the function takes the tapped view.
        super(1);
        this.editText = editText;
        this.context = context;
    }

    @Override
    public Unit invoke(View view) {
        // The field is emptied first, so the clear listener runs on an empty field.
        editText.getEditText().setText("");
        if (editText.onClearClickListener != null) {
            editText.onClearClickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
