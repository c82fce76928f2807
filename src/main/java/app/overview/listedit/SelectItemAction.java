package app.overview.listedit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import s.m.b.l;

import app.main.ViewIds;

import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

/**
 * Click action for an unselected item. It flags the item as group-added, moves it from
 * listNoSelect to listSelect, and then updates the header.
 */
public final class SelectItemAction extends s.m.c.h implements l<ItemOverview, s.g> {
    public final OverviewLayoutFragment fragment;

    public SelectItemAction(OverviewLayoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object item) {
        ItemOverview itemOverview = (ItemOverview) item;
        if (itemOverview != null) {
            itemOverview.setGroupAdd(true);
        }
        // The removal runs before the add so the item is never in both lists. Each list is fetched
        // again because editItems may be null.
        ListEditItemOverview listEditItemOverview = this.fragment.editItems;
        if (listEditItemOverview != null) {
            ArrayList<ItemOverview> listNoSelect = listEditItemOverview.getListNoSelect();
            if (listNoSelect != null) {
                listNoSelect.remove(itemOverview);
            }
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rvDataNoSelect);
        s.m.c.g.a(recyclerView, "rvDataNoSelect");
        RecyclerView.g adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.a_4.b();
        }
        ListEditItemOverview selectedItems = this.fragment.editItems;
        if (selectedItems != null) {
            ArrayList<ItemOverview> listSelect = selectedItems.getListSelect();
            if (listSelect != null) {
                listSelect.add(itemOverview);
            }
        }
        RecyclerView selectedRecyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rvDataSelect);
        s.m.c.g.a(selectedRecyclerView, "rvDataSelect");
        RecyclerView.g selectedAdapter = selectedRecyclerView.getAdapter();
        if (selectedAdapter != null) {
            selectedAdapter.a_4.b();
        }
        // This runs only after both lists have changed, so an emptied unselected list hides the
        // header.
        this.fragment.updateOtherReportVisibility();
        return s.g.a;
    }
}
