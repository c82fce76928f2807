/*
 * Lets a row react when a drag or swipe starts and ends.
 */
package app.overview.listedit;

public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
