package app.overview.listedit;

import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import p.s.e.n;

import q.i.c.e0.u_2;
import q.i.c.k;

import unnamed.SaveOverviewLayoutAction;

import app.main.ViewIds;
import app.ui.base.BaseFragment;
import app.update.AppUtils;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

/**
 * Edits which overview items are shown and in what order. Selected items can be dragged;
 * unselected items are added with a click.
 */
public final class OverviewLayoutFragment extends BaseFragment implements OverviewListener {
    public ListEditItemOverview editItems;
    public ItemOverviewAdapter adapter;
    public app.report.adapter.ItemOverviewAdapter itemsNoSelectedAdapter;
    public n itemTouchHelper;
    public HashMap _$_findViewCache;

    /**
     * The type string is stored under KEY_LIST, and onViewCreated parses it as a
     * ListEditItemOverview. A null type never returns and throws instead.
     */
    public static final Bundle createArguments(String type) {
        if (type == null) {
            s.m.c.g.a("type");
            throw null;
        }
        return o.a.a.a.a.a(new s.c[]{new s.c("KEY_LIST", type)});
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Views are cached per id. Without a root view the result is null and nothing is cached. A
        // cached null is looked up again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overview_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared on destroy so that a recreated view hierarchy is not handed views from the old
        // one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            s.m.c.g.a("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Missing arguments give no JSON, so editItems can end up null. Every later use checks it
        // for null.
        String json = arguments != null ? arguments.getString("KEY_LIST") : null;
        Object parsed = new k().a(json, ListEditItemOverview.class);
        Class<?> wrapperType = u_2.a.get(ListEditItemOverview.class);
        this.editItems = (ListEditItemOverview) (wrapperType != null ? wrapperType : ListEditItemOverview.class).cast(parsed);
        // Setup failures are logged, not rethrown. The buttons below are wired in their own try
        // block, so they still work after a failed setup.
        try {
            RecyclerView rvDataSelect = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataSelect);
            s.m.c.g.a(rvDataSelect, "rvDataSelect");
            rvDataSelect.setLayoutManager(new LinearLayoutManager(getHostActivity()));
            getHostActivity();
            ListEditItemOverview listEditItemOverview = this.editItems;
            ArrayList<ItemOverview> listSelect;
            // Without data the selected list starts empty. This fallback list is not reachable
            // through editItems, so SelectItemAction cannot add to it.
            if (listEditItemOverview == null || (listSelect = listEditItemOverview.getListSelect()) == null) {
                listSelect = new ArrayList<>();
            }
            this.adapter = new ItemOverviewAdapter(this, listSelect);
            ((RecyclerView) _$_findCachedViewById(ViewIds.rvDataSelect)).hasFixedSize();
            RecyclerView selectedRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataSelect);
            s.m.c.g.a(selectedRecyclerView, "rvDataSelect");
            selectedRecyclerView.setAdapter(this.adapter);
            // The helper is attached only to rvDataSelect, so only selected rows can be dragged or
            // swiped. Moves and dismisses are reported to the selected adapter.
            ItemTouchCallback callback = new ItemTouchCallback(this.adapter);
            this.itemTouchHelper = new n(callback);
            this.itemTouchHelper.a((RecyclerView) _$_findCachedViewById(ViewIds.rvDataSelect));
            RecyclerView rvDataNoSelect = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataNoSelect);
            s.m.c.g.a(rvDataNoSelect, "rvDataNoSelect");
            rvDataNoSelect.setLayoutManager(new LinearLayoutManager(getHostActivity()));
            ListEditItemOverview listEditItemOverview2 = this.editItems;
            // This adapter may receive a null list. Clicking one of its rows runs
            // SelectItemAction.
            this.itemsNoSelectedAdapter = new app.report.adapter.ItemOverviewAdapter(getHostActivity(), listEditItemOverview2 != null ? listEditItemOverview2.getListNoSelect() : null, new SelectItemAction(this));
            ((RecyclerView) _$_findCachedViewById(ViewIds.rvDataNoSelect)).hasFixedSize();
            RecyclerView noSelectedRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataNoSelect);
            s.m.c.g.a(noSelectedRecyclerView, "rvDataNoSelect");
            noSelectedRecyclerView.setAdapter(this.itemsNoSelectedAdapter);
            // Sets the header once, after both lists are bound.
            updateOtherReportVisibility();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            TextView tvCancel = (TextView) _$_findCachedViewById(ViewIds.tvCancel);
            s.m.c.g.a(tvCancel, "tvCancel");
            q.i.a.a.b.e.b.a(tvCancel, new SaveOverviewLayoutAction(0, this));
            TextView tvDone = (TextView) _$_findCachedViewById(ViewIds.tvDone);
            s.m.c.g.a(tvDone, "tvDone");
            q.i.a.a.b.e.b.a(tvDone, new SaveOverviewLayoutAction(1, this));
        } catch (Exception e2) {
            AppUtils.instance.logException(e2);
        }
    }

    // Hides the "other report" header once every item has been selected.
    public final void updateOtherReportVisibility() {
        ListEditItemOverview listEditItemOverview = this.editItems;
        ArrayList<ItemOverview> listNoSelect = listEditItemOverview != null ? listEditItemOverview.getListNoSelect() : null;
        // A null list keeps the header visible (0). Only an empty, non-null list hides it (8).
        if (listNoSelect == null || listNoSelect.size() != 0) {
            TextView tvOtherReport = (TextView) _$_findCachedViewById(ViewIds.tvOtherReport);
            s.m.c.g.a(tvOtherReport, "tvOtherReport");
            tvOtherReport.setVisibility(0);
            return;
        }
        TextView tvOtherReport2 = (TextView) _$_findCachedViewById(ViewIds.tvOtherReport);
        s.m.c.g.a(tvOtherReport2, "tvOtherReport");
        tvOtherReport2.setVisibility(8);
    }

    @Override
    public void startDrag(RecyclerView.c0 viewHolder) {
        n helper;
        // Nothing happens without a holder or before onViewCreated has created the helper.
        if (viewHolder == null || (helper = this.itemTouchHelper) == null) {
            return;
        }
        String message;
        // A drag that the callback refuses is logged under the ItemTouchHelper tag and otherwise
        // ignored.
        if (!helper.m.d(helper.r, viewHolder)) {
            message = "Start drag has been called but dragging is not enabled";
        } else {
            // Only a row that is a direct child of the attached RecyclerView may start a drag. The
            // old velocity tracker is recycled and a fresh one obtained.
            if (viewHolder.a_4.getParent() == helper.r) {
                VelocityTracker tracker = helper.t;
                if (tracker != null) {
                    tracker.recycle();
                }
                helper.t = VelocityTracker.obtain();
                helper.i = 0.0F;
                helper.h = 0.0F;
                // 2 is the drag action state
                helper.c(viewHolder, 2);
                return;
            }
            message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
        }
        Log.e("ItemTouchHelper", message);
    }

    @Override
    public void deselectItem(ItemOverview itemOverview) {
        ListEditItemOverview listEditItemOverview = this.editItems;
        ArrayList<ItemOverview> listSelect;
        int size;
        // Removal is attempted only when listSelect is non-empty.
        if (listEditItemOverview == null || (listSelect = listEditItemOverview.getListSelect()) == null) {
            size = 0;
        } else {
            size = listSelect.size();
        }
        if (size > 0) {
            ListEditItemOverview listEditItemOverview2 = this.editItems;
            if (listEditItemOverview2 != null) {
                ArrayList<ItemOverview> selected = listEditItemOverview2.getListSelect();
                if (selected != null) {
                    selected.remove(itemOverview);
                }
            }
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataSelect);
            s.m.c.g.a(recyclerView, "rvDataSelect");
            RecyclerView.g adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.a_4.b();
            }
        }
        if (itemOverview != null) {
            itemOverview.setGroupAdd(false);
        }
        // The add to listNoSelect always runs, so repeated calls with the same item add it again.
        ListEditItemOverview listEditItemOverview3 = this.editItems;
        if (listEditItemOverview3 != null) {
            ArrayList<ItemOverview> listNoSelect = listEditItemOverview3.getListNoSelect();
            if (listNoSelect != null) {
                listNoSelect.add(itemOverview);
            }
        }
        RecyclerView noSelectedRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataNoSelect);
        s.m.c.g.a(noSelectedRecyclerView, "rvDataNoSelect");
        RecyclerView.g noSelectedAdapter = noSelectedRecyclerView.getAdapter();
        if (noSelectedAdapter != null) {
            noSelectedAdapter.a_4.b();
        }
        updateOtherReportVisibility();
    }
}
