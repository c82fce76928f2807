package app.core.main.customview.textdetail;

import android.view.MotionEvent;
import android.view.View;

import vn.cyretro.fingovapp.customview.texts.ViewInputText;

/**
 * A tap in the field runs the view's item click listener; the touch still reaches the field.
 */
public final class InputTouchListener implements View.OnTouchListener {
    public final ViewInputText inputText;

    public InputTouchListener(ViewInputText inputText) {
        this.inputText = inputText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // This fires on every ACTION_UP, including the end of a drag inside the field.
        if (event.getAction() == MotionEvent.ACTION_UP && inputText.itemClickListener != null) {
            inputText.itemClickListener.invoke();
        }
        // Returning false leaves the event unconsumed, so the field still gets focus and cursor
        // placement.
        return false;
    }
}
