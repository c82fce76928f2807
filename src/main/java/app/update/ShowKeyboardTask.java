/*
 * Runnable that focuses an EditText and asks the input method manager to show the soft keyboard
 * for it. It then posts a HideKeyboardTask to the same view, so the cursor moves to the end of the
 * text afterwards.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardTask implements Runnable {
    public final EditText editText;

    public final Context context;

    public ShowKeyboardTask(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void run() {
        EditText target = editText;
        {
            target.requestFocus();
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The instanceof check turns an absent or unexpected service into null, which skips
            // both the keyboard request and the cursor step.
            InputMethodManager imm = (InputMethodManager) (systemService instanceof InputMethodManager
                    ? systemService
                    : null);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

                {
                    if (target == null) {
                        Intrinsics.throwJavaNpe("textView");
                        throw null;
                    }
                    HideKeyboardTask payload = new HideKeyboardTask(target);
                    // post queues the cursor move on the view's message queue, so it runs only
                    // after this task returns.
                    target.post(payload);
                }
            }
        }
    }
}
