/*
 * Shows a centered, lightly dimmed progress dialog from its own constructor. With a null or empty
 * message the progress layout is visible and the done icon hidden. Otherwise the reverse, with the
 * message shown in the text view. setMessage makes the same switch later and plays a pulse
 * animation on the done icon. setCancelable ties back-press cancellation and outside-touch
 * cancellation together.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.main.ViewIds;
import vn.cyretro.fingovapp.R;

public final class CustomProgressDialog extends ProgressDialog {
    /**
     * Kept for setMessage, which loads its animation with it.
     */
    public Context context;

    public CustomProgressDialog(Context context, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context);
        try {
            this.context = context;
            // A transparent window background leaves only the layout's own drawing visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Android requires window features to be requested before content is added, so this
            // must precede setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Calls the superclass directly, bypassing the override below; this gives the same
            // pairing.
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(cancelable);
            setOnCancelListener(cancelListener);
            getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dim ranges from 0 (none) to 1 (fully dark), so 0.2 only slightly darkens what lies
            // behind.
            lp.dimAmount = 0.2f;
            getWindow().setAttributes(lp);
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(cancelable);
            // setContentView comes before show, so the dialog has its views even when showing
            // fails; an exception anywhere here is only logged and leaves the dialog partly set up.
            setContentView(R.layout.progress_dialog);
            show();
            // A null or empty message means still working: the progress layout is shown and the
            // done icon hidden.
            if (message == null || message.length() == 0) {
                RelativeLayout rlCustomProgress = (RelativeLayout) findViewById(ViewIds.rlCustomProgress);
                rlCustomProgress.setVisibility(View.VISIBLE);
                ImageView ivCustomProgressDone = (AppCompatImageView) findViewById(ViewIds.ivCustomProgressDone);
                ivCustomProgressDone.setVisibility(View.GONE);
            } else {
                RelativeLayout rlCustomProgress = (RelativeLayout) findViewById(ViewIds.rlCustomProgress);
                rlCustomProgress.setVisibility(View.GONE);
                ImageView ivCustomProgressDone = (AppCompatImageView) findViewById(ViewIds.ivCustomProgressDone);
                ivCustomProgressDone.setVisibility(View.VISIBLE);
                TextView tvCustomProgressMessage = (AppCompatTextView) findViewById(ViewIds.tvCustomProgressMessage);
                tvCustomProgressMessage.setText(message);
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into "null" rather than failing inside
            // the handler.
            Log.e("CustomProgressDialog", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        super.setCanceledOnTouchOutside(flag);
    }

    @Override
    public void setMessage(CharSequence strMessage) {
        // A null or empty message is ignored and leaves the current display as it was.
        if (strMessage != null && strMessage.length() != 0) {
            // The animation is loaded on each call using the context saved by the constructor.
            Animation animPulse = AnimationUtils.loadAnimation(context, R.anim.anim_done);
            ImageView ivCustomProgressDone = (AppCompatImageView) findViewById(ViewIds.ivCustomProgressDone);
            ivCustomProgressDone.setVisibility(View.VISIBLE);
            RelativeLayout rlCustomProgress = (RelativeLayout) findViewById(ViewIds.rlCustomProgress);
            rlCustomProgress.setVisibility(View.GONE);
            ((AppCompatImageView) findViewById(ViewIds.ivCustomProgressDone)).startAnimation(animPulse);
            TextView tvCustomProgressMessage = (AppCompatTextView) findViewById(ViewIds.tvCustomProgressMessage);
            tvCustomProgressMessage.setText(strMessage);
            ((AppCompatTextView) findViewById(ViewIds.tvCustomProgressMessage)).invalidate();
        }
    }
}
