/*
 * A compound input that inflates view_ext_edit_text into this LinearLayout and sets up the inner
 * AppCompatEditText from styled attributes. Text changes, focus changes and clicks on the clear
 * icon go to separate listener classes, each of which receives this view. The public function
 * fields hold callbacks for callers. Child views are found through a, which memoizes findViewById
 * results per id, and setVisibleButtonClear sets the clear icon's visibility from the current text
 * and the clearDisabled flag.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.main.Styleable;
import app.main.ViewIds;
import app.core.main.customview.textdetail.ExtEditTextClearListener;
import app.core.main.customview.textdetail.ExtEditTextFocusListener;
import app.core.main.customview.textdetail.ExtEditTextWatcher;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.extensions.ViewExtensions;

import vn.cyretro.fingovapp.R;

public final class ExtEditText extends LinearLayout {
    public HashMap viewCache;
    public Function1<? super String, Unit> onTextChangedListener;
    public TextWatcher textWatcher = new ExtEditTextWatcher(this);
    public Function1<? super Boolean, Unit> onFocusChangedListener;
    public Function0<Unit> onClearClickListener;
    public boolean clearDisabled;

    public final void setVisibleButtonClear(boolean visible) {
        // When the clear button is disabled by attribute, this method never changes its
        // visibility, so it keeps whatever the layout gave it.
        if (this.clearDisabled) {
            return;
        }

        ImageView ivExtEditTextClear = (AppCompatImageView) this.a(ViewIds.ivExtEditTextClear);
        // The icon shows only if asked to and the field is non-empty; an empty field hides it even
        // when visible is true.
        if (visible && String.valueOf(getEditText().getText()).length() > 0) {
            ivExtEditTextClear.setVisibility(VISIBLE);
        } else {
            ivExtEditTextClear.setVisibility(GONE);
        }

    }

    @NotNull
    public final AppCompatEditText getEditText() {
        return (AppCompatEditText) this.a(ViewIds.etExtEditText);
    }

    @NotNull
    public final String getText() {
        AppCompatEditText etExtEditText = (AppCompatEditText) this.a(ViewIds.etExtEditText);
        return String.valueOf(etExtEditText.getText());
    }

    public ExtEditText(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
        }

        LayoutInflater.from(context).inflate(R.layout.view_ext_edit_text, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ExtEditText, 0, 0);
        AppCompatEditText etExtEditText = (AppCompatEditText) this.a(ViewIds.etExtEditText);
        etExtEditText.setText(typedArray.getString(0));
        ((AppCompatEditText) this.a(ViewIds.etExtEditText)).setTextAppearance(context, typedArray.getResourceId(8, R.style.TextNormal));
        this.clearDisabled = typedArray.getBoolean(7, false);

        ((EditText) this.a(ViewIds.etExtEditText)).setHint(typedArray.getString(1));
        // Zero means the attribute is absent, so the layout's own input type is kept; the IME
        // options below follow the same rule.
        int inputType = typedArray.getInt(5, 0);
        if (inputType != 0) {
            ((EditText) this.a(ViewIds.etExtEditText)).setInputType(inputType);
        }

        // The Integer.MAX_VALUE default leaves the length effectively unlimited; setFilters
        // replaces every filter already on the field rather than adding to them.
        int maxLength = typedArray.getInt(4, Integer.MAX_VALUE);
        ((EditText) this.a(ViewIds.etExtEditText)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        int actionId = typedArray.getInt(6, 0);
        if (actionId != 0) {
            ((EditText) this.a(ViewIds.etExtEditText)).setImeOptions(actionId);
        }

        getEditText().setLines(typedArray.getInt(3, 1));
        getEditText().setMaxLines(typedArray.getInt(2, 1));
        ((EditText) this.a(ViewIds.etExtEditText)).addTextChangedListener(this.textWatcher);
        ((EditText) this.a(ViewIds.etExtEditText)).setOnFocusChangeListener(new ExtEditTextFocusListener(this));

        ImageView ivExtEditTextClear = (AppCompatImageView) this.a(ViewIds.ivExtEditTextClear);

        ViewExtensions.setOnSafeClickListener(ivExtEditTextClear, new ExtEditTextClearListener(this, context));
        // Recycled only after the last attribute read, because the array must not be read after
        // recycling.
        typedArray.recycle();
    }

    // Looks up child views by id once and caches them
    public View a(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up anew on each call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
