/*
 * Click listener for a "more" menu row: it passes its item and bind-time position to the adapter's
 * onItemClick, which it looks up at click time, and does nothing when that callback is null.
 */
package app.report.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.cyretro.fingovapp.data.model.MoreItem;

public final class MoreItemClickListener implements View.OnClickListener {
    public final MoreItemAdapter adapter;
    public final MoreItem item;
    public final int position;

    public MoreItemClickListener(MoreItemAdapter moreItemAdapter, MoreItem moreItem, int position) {
        this.adapter = moreItemAdapter;
        this.item = moreItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function2<? super MoreItem, ? super Integer, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            // The position is boxed because the callback takes an Integer.
            onItemClick.invoke(this.item, Integer.valueOf(this.position));
        }
    }
}
