/*
 * Runnable that sets the captured view clickable when run; a null view throws
 * NullPointerException.
 */
package app.update;

import android.view.View;

public final class SetClickableTask implements Runnable {

    public SetClickableTask(View view) {
        this.view = view;
    }

    public final View view;

    @Override
    public final void run() {
        View target = view;
        {
            target.setClickable(true);
        }
    }
}
