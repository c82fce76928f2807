/*
 * Forwards a tap on an overview row to the adapter's onItemClick with the item captured at bind
 * time, and does nothing when no callback is set.
 */
package app.report.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.model.ItemOverview;

public final class ItemOverviewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ItemOverviewAdapter adapter;
    public final ItemOverview overview;

    public ItemOverviewClickHandler(ItemOverviewAdapter itemOverviewAdapter, ItemOverview itemOverview) {
        super(1);
        this.adapter = itemOverviewAdapter;
        this.overview = itemOverview;
    }

    @Override
    public Unit invoke(View view) {
        // The callback is looked up on each tap, so one assigned after binding is still called.
        Function1<? super ItemOverview, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.overview);
        }
        return Unit.INSTANCE;
    }
}
