package app.ui.view;

import android.view.View;

/**
 * getPosition alone drives ViewUtils.viewPositionComparator, and equal positions compare as 0.
 */
public interface PositionedView {
    /**
     * @return The view.
     */
    View getView();

    /**
     * Gets the index position of the view.
     */
    int getPosition();
}
