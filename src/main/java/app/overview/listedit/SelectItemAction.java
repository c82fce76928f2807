/*
 * Moves a tapped item from the unselected list of the fragment's editItems into the selected list.
 * It sets the item's groupAdd flag, removes the item from one list, appends it to the other,
 * refreshes both RecyclerViews and updates the header visibility. The fragment is read at call
 * time, so it must already have run onViewCreated. Otherwise the view lookups return null and the
 * not-null checks throw.
 */
package app.overview.listedit;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.main.ViewIds;

import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

public final class SelectItemAction extends Lambda<Unit> implements Function1<ItemOverview, Unit> {
    public final OverviewLayoutFragment fragment;

    public SelectItemAction(OverviewLayoutFragment fragment) {
        // Arity 1 matches the single ItemOverview parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ItemOverview itemOverview) {
        if (itemOverview != null) {
            itemOverview.setGroupAdd(true);
        }
        ListEditItemOverview listEditItemOverview = this.fragment.editItems;
        if (listEditItemOverview != null) {
            ArrayList<ItemOverview> listNoSelect = listEditItemOverview.getListNoSelect();
            if (listNoSelect != null) {
                listNoSelect.remove(itemOverview);
            }
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewById(ViewIds.rvDataNoSelect);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDataNoSelect");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ListEditItemOverview selectedItems = this.fragment.editItems;
        if (selectedItems != null) {
            ArrayList<ItemOverview> listSelect = selectedItems.getListSelect();
            if (listSelect != null) {
                // Appending puts a newly selected item last. With selected [B] and unselected [C,
                // A], tapping A gives [B, A] and [C].
                listSelect.add(itemOverview);
            }
        }
        RecyclerView selectedRecyclerView = (RecyclerView) this.fragment.findViewById(ViewIds.rvDataSelect);
        Intrinsics.checkNotNullExpressionValue(selectedRecyclerView, "rvDataSelect");
        RecyclerView.Adapter selectedAdapter = selectedRecyclerView.getAdapter();
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        // Hides the header when this took the last unselected item.
        this.fragment.updateOtherReportVisibility();
        return Unit.INSTANCE;
    }
}
