/*
 * Binds overview items as rows with a name, a left icon that shows add or remove, and a right icon
 * shown only for items in the added group. Taps are routed through an ItemOverviewClickHandler to
 * onItemClick with the row's item.
 */
package app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ItemOverview;

public final class ItemOverviewAdapter extends BaseListAdapter {
    /**
     * ItemOverviewClickHandler reads this at tap time; when it is null, taps do nothing.
     */
    public Function1<? super ItemOverview, Unit> onItemClick;

    public ItemOverviewAdapter(Context context, ArrayList<ItemOverview> items, Function1<? super ItemOverview, Unit> onItemClick) {
        super(context, items);
        this.onItemClick = onItemClick;
    }

    @Override
    public CardViewHolder createItemViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_overview;
    }

    @Override
    public void bindItem(CardViewHolder cardViewHolder, ListItem listItem, int position) {
        ItemOverview itemOverview = (ItemOverview) listItem;
        View view = cardViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(ViewIds.tvTitle);
        textView.setText(itemOverview != null ? itemOverview.getName() : null);
        // Items not in the added group, and a null item, get the add icon and no right icon; added
        // items get the remove icon and a visible right icon. Both branches set both icons, so a
        // recycled row never keeps the other state.
        if (itemOverview == null || !itemOverview.isGroupAdd()) {
            ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_add);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivRightIcon);
            imageView.setVisibility(View.GONE);
        } else {
            ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_remove);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivRightIcon);
            imageView.setVisibility(View.VISIBLE);
        }
        ViewExtensions.setOnClick(cardViewHolder.itemView, new ItemOverviewClickHandler(this, itemOverview));
    }
}
