/*
 * Requests from selected rows to their host: start a drag, or unselect an item.
 */
package app.overview.listedit;

import androidx.recyclerview.widget.RecyclerView;

import vn.cyretro.fingovapp.data.model.ItemOverview;

public interface OverviewListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
    void deselectItem(ItemOverview itemOverview);
}
