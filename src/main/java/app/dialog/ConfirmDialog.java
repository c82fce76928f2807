/*
 * Yes/no dialog fragment that shows an HTML-formatted message with no title, plus accept and
 * cancel buttons whose labels and colors can be changed. Callers set message, onAcceptAction,
 * acceptText, cancelText and the two color resource ids before the view exists. onViewCreated
 * fills in the message, hides the title, hands the buttons to ConfirmClickHandler with ids 0 and
 * 1, and finishes with updateButtons. Views come from the per-id cache of _$_findCachedViewById,
 * which onDestroyView empties.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.ui.base.BaseDialogFragment;
import app.update.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;

public final class ConfirmDialog extends BaseDialogFragment {
    /**
     * Holds a color resource id, not a color value. updateButtons resolves it through
     * ContextCompat.getColor, so each of the two color fields must name a color resource.
     */
    public int acceptTextColor = R.color.textBlack;
    public String acceptText;
    public int cancelTextColor = R.color.textBlack;
    public String cancelText;
    /**
     * Four fifths of the screen width, fixed at construction: a 720-pixel screen gives 720 * 4 / 5
     * = 576.
     */
    public int dialogWidth = ((AppUtils.instance.getScreenWidth(MisaApplication.Companion.getInstance()) * 4) / 5);
    public String message;
    public Function0<Unit> onAcceptAction;
    public HashMap views;

    @Override
    public void clearViews() {
        HashMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a cache miss with no root view this returns null without caching, so calls made before
     * the view exists or after onDestroyView get null.
     */
    public View _$_findCachedViewById(int id) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.views.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getDialogWidth() {
        return this.dialogWidth;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yes_no;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        try {
            TextView messageText = (TextView) _$_findCachedViewById(ViewIds.tvMessage);
            Intrinsics.checkNotNullExpressionValue(messageText, "tvMessage");
            String messageHtml = String.valueOf(this.message);
            Spanned fromHtml;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = Html.fromHtml(messageHtml, Html.FROM_HTML_MODE_COMPACT);
            } else {
                fromHtml = Html.fromHtml(messageHtml);
            }
            messageText.setText(fromHtml);
            TextView titleText = (TextView) _$_findCachedViewById(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleText, "tvTitle");
            // The title row is always cleared and hidden, because this dialog has no title field.
            titleText.setText(null);
            titleText.setVisibility(View.GONE);
            TextView acceptButton = (TextView) _$_findCachedViewById(ViewIds.tvAccept);
            Intrinsics.checkNotNullExpressionValue(acceptButton, "tvAccept");
            ViewExtensions.setOnClick(acceptButton, new ConfirmClickHandler(0, this));
            TextView cancelButton = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "tvCancel");
            ViewExtensions.setOnClick(cancelButton, new ConfirmClickHandler(1, this));
            // Runs last because updateButtons needs the view to exist: its lookups return null
            // before onViewCreated.
            updateButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDialogWidth(int width) {
        this.dialogWidth = width;
    }

    /**
     * Applies the optional labels and the color resources to the two buttons. A null cancelText or
     * acceptText keeps the layout's own text, but both colors are applied on every call that has a
     * context. Without a context it throws after the cancel label may already have been set, and
     * the accept button is left untouched.
     */
    public final void updateButtons() {
        String cancelLabel = this.cancelText;
        if (cancelLabel != null) {
            TextView cancelButton = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "tvCancel");
            cancelButton.setText(cancelLabel);
        }
        TextView cancelButton = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel);
        Context context = getContext();
        if (context != null) {
            cancelButton.setTextColor(ContextCompat.getColor(context, this.cancelTextColor));
            String acceptLabel = this.acceptText;
            if (acceptLabel != null) {
                TextView acceptButton = (TextView) _$_findCachedViewById(ViewIds.tvAccept);
                Intrinsics.checkNotNullExpressionValue(acceptButton, "tvAccept");
                acceptButton.setText(acceptLabel);
            }
            TextView acceptButton = (TextView) _$_findCachedViewById(ViewIds.tvAccept);
            Context context2 = getContext();
            if (context2 != null) {
                acceptButton.setTextColor(ContextCompat.getColor(context2, this.acceptTextColor));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
