/*
 * Binds the overview layout row. Creation inflates the item layout into a plain CardViewHolder.
 * Each bind passes a new EditOverviewClickListener to the edit text's click setup, built from that
 * bind's root view and item, so the click carries the data of the row being bound.
 */
package app.estimate.ui;

import com.drakeet.multitype.ItemViewBinder;
import app.extensions.ViewExtensions;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

public final class OverviewItemDelegate extends ItemViewBinder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        // The cast requires items routed to this binder to be ListEditItemOverview; any other type
        // throws ClassCastException.
        ListEditItemOverview item = (ListEditItemOverview)model;
        View view = cardViewHolder.itemView;
        TextView textView = (TextView)view.findViewById(ViewIds.tvEdit);
        ViewExtensions.setOnClick(textView, new EditOverviewClickListener(view, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(vn.cyretro.fingovapp.R.layout.item_overview_layout, viewGroup, false);
        return new CardViewHolder(itemView);
    }
}
