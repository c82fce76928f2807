/*
 * When run, moves the cursor of the given EditText to the end through AppUtils, so the move can be
 * posted to a view's queue and happen later.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.widget.EditText;

import app.update.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SelectionRunnable implements java.lang.Runnable {
    public final EditText text;
    public SelectionRunnable(@NotNull EditText text) {
        this.text = text;
    }
    @Override
    public final void run() {
        AppUtils.instance.moveCursorToEnd(this.text);
    }
}
