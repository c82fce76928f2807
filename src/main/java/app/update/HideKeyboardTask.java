/*
 * Runnable that, when run, asks AppUtils to move the cursor of the captured EditText to the end of
 * its text.
 */
package app.update;

import android.widget.EditText;

public final class HideKeyboardTask implements Runnable {
    public final EditText editText;

    public HideKeyboardTask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        AppUtils.INSTANCE.moveCursorToEnd(editText);
    }
}
