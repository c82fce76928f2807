/*
 * Dialog fragment that shows an HTML-formatted message with an optional title and subtitle, plus
 * accept and cancel buttons. Callers set message, title, subTitle and onAcceptAction as public
 * fields before the view is created, because onViewCreated reads them once to fill the layout.
 * Views are looked up through _$_findCachedViewById, whose per-id cache lives in views and is
 * emptied by onDestroyView. The two buttons are handed to CheckVersionClickHandler with ids 0 and
 * 1.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import app.main.ViewIds;
import app.ui.base.BaseDialogFragment;
import app.update.AppUtils;

import app.extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;

public final class CheckVersionDialog extends BaseDialogFragment {
    /**
     * Computed once, when the instance is created, as four fifths of the screen width using
     * integer division: a 1080-pixel screen gives 1080 * 4 / 5 = 864. Multiplying before dividing
     * keeps the precision until the final truncation.
     */
    public int dialogWidth = ((AppUtils.instance.getScreenWidth(MisaApplication.Companion.getInstance()) * 4) / 5);
    public String message;
    public Function0<Unit> onAcceptAction;
    public String subTitle;
    public String title;
    public HashMap views;

    @Override
    public void clearViews() {
        HashMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with this id from the cache and creates the map on first use. On a miss it
     * falls back to findViewById on the fragment's root. When there is no root view it returns
     * null and caches nothing, and a null lookup result is stored but looked up again on the next
     * call.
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
        return R.layout.dialog_check_version;
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the view hierarchy goes away, so a later onViewCreated finds
        // fresh views instead of ones from the destroyed layout.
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
        // Any exception stops the remaining steps and is only printed, so a failure before the
        // last lines leaves the buttons without handlers.
        try {
            TextView messageView = (TextView) _$_findCachedViewById(ViewIds.tvMessage);
            Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
            String messageHtml = String.valueOf(this.message);
            Spanned fromHtml;
            // Html.fromHtml with a mode flag exists from API 24 (N), and older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = Html.fromHtml(messageHtml, Html.FROM_HTML_MODE_COMPACT);
            } else {
                fromHtml = Html.fromHtml(messageHtml);
            }
            messageView.setText(fromHtml);
            TextView titleView = (TextView) _$_findCachedViewById(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
            titleView.setText(this.title);
            String subTitleText = this.subTitle;
            // The subtitle row is shown only for a non-empty subTitle, while null or "" hides it
            // with GONE so that it takes no space.
            if (!(subTitleText == null || subTitleText.length() == 0)) {
                TextView subTitleView = (TextView) _$_findCachedViewById(ViewIds.tvSubTitle);
                Intrinsics.checkNotNullExpressionValue(subTitleView, "tvSubTitle");
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(this.subTitle);
            } else {
                TextView subTitleView = (TextView) _$_findCachedViewById(ViewIds.tvSubTitle);
                Intrinsics.checkNotNullExpressionValue(subTitleView, "tvSubTitle");
                subTitleView.setVisibility(View.GONE);
            }
            String titleText = this.title;
            if (!(titleText == null || titleText.length() == 0)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(this.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            TextView acceptButton = (TextView) _$_findCachedViewById(ViewIds.tvAccept);
            Intrinsics.checkNotNullExpressionValue(acceptButton, "tvAccept");
            ViewExtensions.setOnClick(acceptButton, new CheckVersionClickHandler(0, this));
            TextView cancelButton = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "tvCancel");
            ViewExtensions.setOnClick(cancelButton, new CheckVersionClickHandler(1, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDialogWidth(int width) {
        this.dialogWidth = width;
    }
}
