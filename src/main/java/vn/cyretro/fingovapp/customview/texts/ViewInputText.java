/*
 * A labelled input built from view_input_text, whose EditText is set up from styled attributes and
 * can act as a password field. In password mode, setPasswordVisible swaps the field's
 * transformation method and the ivClear icon image together, and the click listener on that icon
 * is told whether the field is a password. Focus, touch, text and click handling live in separate
 * listener classes, each of which receives this view. The view also carries the showPassword flag
 * and itemClickListener for callers to set. Child views are found through the caching lookup a.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.main.Styleable;
import app.main.ViewIds;
import app.core.main.customview.textdetail.InputClearClickListener;
import app.core.main.customview.textdetail.InputFocusChangeListener;
import app.core.main.customview.textdetail.InputTextWatcher;
import app.core.main.customview.textdetail.InputTouchListener;
import app.update.AppUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ViewExtensions;

import vn.cyretro.fingovapp.R;

public final class ViewInputText extends LinearLayout {
    public boolean showPassword;
    public HashMap viewCache;
    public Function0<Unit> itemClickListener;

    @NotNull
    public final EditText getEditText() {
        EditText edtInputView = (EditText) this.a(ViewIds.edtInputView);
        return edtInputView;
    }

    /**
     * The cursor that moves belongs to the passed field. Posting on edtInputView's queue defers
     * the move until work already queued on the UI thread has run, so it happens after the current
     * event finishes.
     */
    public final void setSelection(@NotNull EditText textView) {
        if (textView == null) {
            Intrinsics.throwJavaNpe("textView");
        }

        ((EditText) this.a(ViewIds.edtInputView)).post((Runnable) (new SelectionRunnable(textView)));
    }

    public final void setText(@NotNull String text) {
        if (text == null) {
            Intrinsics.throwJavaNpe("text");
        }

        ((EditText) this.a(ViewIds.edtInputView)).setText((CharSequence) text);
    }

    @NotNull
    public final String getText() {
        EditText edtInputView = (EditText) this.a(ViewIds.edtInputView);
        return edtInputView.getText().toString();
    }

    public final void setItemClickListener(@Nullable Function0<Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }

    public final void showError() {
        LinearLayout lnInput = (LinearLayout) this.a(ViewIds.lnInput);
        lnInput.setBackgroundResource(R.drawable.shape_input_error);
    }

    public final void setPasswordVisible(boolean isVisibility) {
        // A null transformation shows the text plainly, while a PasswordTransformationMethod masks
        // it; any exception is logged rather than thrown.
        try {
            if (isVisibility) {
                ((EditText) this.a(ViewIds.edtInputView)).setTransformationMethod(null);
                ((ImageView) this.a(ViewIds.ivClear)).setImageResource(R.drawable.ic_show);
            } else {
                ((EditText) this.a(ViewIds.edtInputView)).setTransformationMethod(new PasswordTransformationMethod());
                ((ImageView) this.a(ViewIds.ivClear)).setImageResource(R.drawable.ic_hide);
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }

    }

    public ViewInputText(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.view_input_text, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, Styleable.ViewInputText, 0, 0);

        String hint = typedArray.getString(2);
        boolean isPassword = typedArray.getBoolean(3, false);
        // Zero means the attribute is absent, so the layout's own input type and IME options are
        // kept.
        int inputType = typedArray.getInt(0, 0);
        if (inputType != 0) {
            ((EditText) this.a(ViewIds.edtInputView)).setInputType(inputType);
        }

        int actionId = typedArray.getInt(1, 0);
        if (actionId != 0) {
            ((EditText) this.a(ViewIds.edtInputView)).setImeOptions(actionId);
        }

        ((EditText) this.a(ViewIds.edtInputView)).setHint(hint);
        // Masking runs after setInputType, because changing the input type can replace the
        // transformation method; masking first could leave a password field readable.
        if (isPassword) {
            this.setPasswordVisible(false);
        }

        // Listeners are attached in order. If one throws, the exception is logged and the
        // listeners after it are not attached, but the view is still built.
        try {
            ViewExtensions.setOnSafeClickListener((ImageView) this.a(ViewIds.ivClear), new InputClearClickListener(this, isPassword));

            ((EditText) this.a(ViewIds.edtInputView)).setOnFocusChangeListener(new InputFocusChangeListener(this));

            ((EditText) this.a(ViewIds.edtInputView)).setOnTouchListener(new InputTouchListener(this));

            ((EditText) this.a(ViewIds.edtInputView)).addTextChangedListener(new InputTextWatcher(this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }

        // Because recycling comes after the try block, it still happens when attaching a listener
        // failed.
        typedArray.recycle();
    }

    // Looks up child views by id once and caches them
    public View a(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // This is the same memoizing lookup as in the other views: a null result is stored but
        // fetched again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
