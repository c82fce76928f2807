package app.overview.listedit;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemOverviewAdapter adapter;
    public final ItemOverviewAdapter.OverviewViewHolder holder;

    public ItemClickListener(ItemOverviewAdapter overviewAdapter, ItemOverviewAdapter.OverviewViewHolder overviewViewHolder) {
        this.adapter = overviewAdapter;
        this.holder = overviewViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemOverviewAdapter itemOverviewAdapter = this.adapter;
        // The item is looked up by the holder's adapter position at click time, then handed to
        // deselectItem.
        itemOverviewAdapter.getDragStartListener().deselectItem(itemOverviewAdapter.getItems().get(this.holder.getAdapterPosition()));
    }
}
