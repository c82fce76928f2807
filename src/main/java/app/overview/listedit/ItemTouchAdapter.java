/*
 * Receives swipe-dismiss and drag-move positions from the touch callback.
 */
package app.overview.listedit;

public interface ItemTouchAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
