/*
 * Toast with a custom inflated layout, whose background and text color follow a ToastTypeEnum,
 * shown at the top of the screen. The constructor checks message and type for null, inflates
 * custom_toast as the toast view, and sets the message. It then picks the background, calls
 * applyTextColor, and sets the duration and top gravity. Every step after the null checks sits in
 * one try, so any failure is logged through AppUtils.logException and the toast keeps whatever was
 * set up to that point.
 */
package app.widget;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.main.ViewIds;

import app.update.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum;

public final class CustomToast extends Toast {
    public CustomToast(Context context, CharSequence message, ToastTypeEnum type, int duration) {
        super(context);
        if (message == null) {
            Intrinsics.throwJavaNpe("message");
            throw null;
        } else if (type == null) {
            Intrinsics.throwJavaNpe("type");
            throw null;
        } else {
            try {
                // Ordinal 0 keeps this normal background, and the checks below replace it for
                // ordinals 1 to 3.
                int background = R.drawable.bg_toast_normal;
                setView(LayoutInflater.from(context).inflate(R.layout.custom_toast, null));
                View view = getView();
                TextView textView = view != null ? (AppCompatTextView) view.findViewById(ViewIds.tvCustomToastMessage) : null;
                if (textView != null) {
                    textView.setText(message);
                }
                View toastView = getView();
                if (toastView != null) {
                    // The mapping follows declaration order: ordinal 1 gives the success
                    // background, 2 gives warning and 3 gives error. Any ordinal above 3 throws
                    // NoWhenBranchMatchedException, which the catch logs, so adding or reordering
                    // ToastTypeEnum constants changes these choices.
                    int ordinal = type.ordinal();
                    if (ordinal == 1) {
                        background = R.drawable.bg_toast_success;
                    } else if (ordinal == 2) {
                        background = R.drawable.bg_toast_warning;
                    } else if (ordinal == 3) {
                        background = R.drawable.bg_toast_error;
                    } else if (ordinal != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    toastView.setBackgroundResource(background);
                }
                applyTextColor(context, type);
                // Without a context the constructor never reaches setDuration and setGravity, and
                // the exception that results is logged by the catch.
                if (context != null) {
                    int yOffset = context.getResources().getDimensionPixelOffset(R.dimen._5sdp);
                    setDuration(duration);
                    // The toast sits at the top with the _5sdp offset as its y margin.
                    setGravity(Gravity.TOP, 0, yOffset);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
        }
    }

    /**
     * Sets the message color from the type's ordinal: black for 0 and white for 1 to 3. Nothing
     * changes when the inflated view or its message view is missing. When context or its resources
     * is null the color stays 0, which as an ARGB value is fully transparent.
     */
    public final void applyTextColor(Context context, ToastTypeEnum type) {
        View view = getView();
        TextView textView = view != null ? (AppCompatTextView) view.findViewById(ViewIds.tvCustomToastMessage) : null;
        if (textView != null) {
            int textColor = 0;
            int ordinal = type.ordinal();
            Resources resources;
            if (ordinal == 0) {
                if (!(context == null || (resources = context.getResources()) == null)) {
                    textColor = resources.getColor(R.color.textBlack);
                }
            } else if (ordinal == 1) {
                if (!(context == null || (resources = context.getResources()) == null)) {
                    textColor = resources.getColor(R.color.textWhite);
                }
            } else if (ordinal == 2) {
                if (!(context == null || (resources = context.getResources()) == null)) {
                    textColor = resources.getColor(R.color.textWhite);
                }
            } else if (ordinal == 3) {
                if (!(context == null || (resources = context.getResources()) == null)) {
                    textColor = resources.getColor(R.color.textWhite);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            textView.setTextColor(textColor);
        }
    }
}
