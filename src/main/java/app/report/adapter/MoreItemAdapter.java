/*
 * Binds rows of the "more" menu, taking each row's icon and label from the MoreItemEnum entry that
 * matches the item's type. A MoreItemClickListener sends the item and its bind-time position to
 * onItemClick.
 */
package app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.MoreItemEnum;
import vn.cyretro.fingovapp.data.model.MoreItem;

public final class MoreItemAdapter extends BaseListAdapter {
    /**
     * MoreItemClickListener reads this at tap time; a null value makes taps do nothing.
     */
    public Function2<? super MoreItem, ? super Integer, Unit> onItemClick;

    public MoreItemAdapter(Context context, ArrayList<MoreItem> items, Function2<? super MoreItem, ? super Integer, Unit> onItemClick) {
        super(context, items);
        this.onItemClick = onItemClick;
    }

    @Override
    public CardViewHolder createItemViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_more;
    }

    @Override
    public void bindItem(CardViewHolder cardViewHolder, ListItem listItem, int position) {
        MoreItem moreItem = (MoreItem) listItem;
        View view = cardViewHolder.itemView;
        // A null item passes a null type to enumOf, and the returned entry supplies both the icon
        // drawable and the text string resource.
        MoreItemEnum enumOf = MoreItemEnum.Companion.enumOf(moreItem != null ? Integer.valueOf(moreItem.getType()) : null);
        ((ImageView) view.findViewById(ViewIds.ivIcon)).setImageResource(enumOf.getIcon());
        TextView textView = (TextView) view.findViewById(ViewIds.tvText);
        Context context = view.getContext();
        textView.setText(context.getResources().getString(enumOf.getText()));
        // The listener keeps the position from this bind, so the callback receives the row index
        // as it was when the row was last bound.
        view.setOnClickListener(new MoreItemClickListener(this, moreItem, position));
    }
}
