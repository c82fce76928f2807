/*
 * Shows two lists for editing which overview items are selected and in what order. The fragment
 * argument is a JSON string parsed into editItems. Its selected list feeds a RecyclerView that
 * supports drag and swipe through ItemTouchHelper, and its unselected list feeds a second
 * RecyclerView. Tapping an unselected item runs SelectItemAction, and clicking a selected row
 * calls deselectItem. Both move the item between the two lists, refresh both adapters and re-run
 * updateOtherReportVisibility. Views are looked up through a per-id cache that is emptied when the
 * view is destroyed.
 */
package app.overview.listedit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import unnamed.SaveOverviewLayoutAction;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.ui.base.BaseFragment;
import app.update.AppUtils;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

public final class OverviewLayoutFragment extends BaseFragment implements OverviewListener {
    /**
     * Parsed from the arguments in onViewCreated. It stays null if the argument is missing or
     * holds JSON null, and each reader checks for that.
     */
    public ListEditItemOverview editItems;
    public ItemOverviewAdapter adapter;
    public app.report.adapter.ItemOverviewAdapter itemsNoSelectedAdapter;
    /**
     * Created in onViewCreated and attached to the selected list only. startDrag does nothing
     * while it is null.
     */
    public ItemTouchHelper itemTouchHelper;
    public HashMap _$_findViewCache;

    /**
     * The string is stored under KEY_LIST and read back by onViewCreated as the JSON form of a
     * ListEditItemOverview.
     */
    public static final Bundle createArguments(String type) {
        if (type == null) {
            Intrinsics.throwJavaNpe("type");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_LIST", type);
        return bundle;
    }

    @Override
    public View findViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A cached null is not trusted, so views that were missing are looked up again on each
        // call. With no root view yet, null is returned and nothing is cached.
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
    public void clearViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_overview_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views from the destroyed hierarchy from being returned
        // after the view is recreated.
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String json = arguments != null ? arguments.getString("KEY_LIST") : null;
        // Gson yields null for a null string, so a missing argument leaves editItems null rather
        // than failing here.
        Object parsed = new Gson().fromJson(json, ListEditItemOverview.class);
        Class<?> wrapperType = Primitives.wrap(ListEditItemOverview.class);
        // Primitives.wrap returns non-primitive classes unchanged, so this cast is to
        // ListEditItemOverview itself.
        this.editItems = (ListEditItemOverview) (wrapperType != null ? wrapperType : ListEditItemOverview.class).cast(parsed);
        try {
            RecyclerView rvDataSelect = (RecyclerView) findViewById(ViewIds.rvDataSelect);
            Intrinsics.checkNotNullExpressionValue(rvDataSelect, "rvDataSelect");
            rvDataSelect.setLayoutManager(new LinearLayoutManager(getHostActivity()));
            ListEditItemOverview listEditItemOverview = this.editItems;
            ArrayList<ItemOverview> listSelect;
            // With no parsed data or no selected list, the adapter gets a fresh empty list, so the
            // selected RecyclerView still shows, just empty.
            if (listEditItemOverview == null || (listSelect = listEditItemOverview.getListSelect()) == null) {
                listSelect = new ArrayList<>();
            }
            this.adapter = new ItemOverviewAdapter(this, listSelect);
            ((RecyclerView) findViewById(ViewIds.rvDataSelect)).hasFixedSize();
            RecyclerView selectedRecyclerView = (RecyclerView) findViewById(ViewIds.rvDataSelect);
            Intrinsics.checkNotNullExpressionValue(selectedRecyclerView, "rvDataSelect");
            selectedRecyclerView.setAdapter(this.adapter);
            // The adapter doubles as the ItemTouchAdapter, so drag moves and swipe dismissals are
            // handled by it.
            ItemTouchCallback callback = new ItemTouchCallback(this.adapter);
            this.itemTouchHelper = new ItemTouchHelper(callback);
            this.itemTouchHelper.attachToRecyclerView((RecyclerView) findViewById(ViewIds.rvDataSelect));
            RecyclerView rvDataNoSelect = (RecyclerView) findViewById(ViewIds.rvDataNoSelect);
            Intrinsics.checkNotNullExpressionValue(rvDataNoSelect, "rvDataNoSelect");
            rvDataNoSelect.setLayoutManager(new LinearLayoutManager(getHostActivity()));
            // Tapping a row in this list runs SelectItemAction, which moves the item into the
            // selected list.
            this.itemsNoSelectedAdapter = new app.report.adapter.ItemOverviewAdapter(getHostActivity(), listEditItemOverview != null ? listEditItemOverview.getListNoSelect() : null, new SelectItemAction(this));
            ((RecyclerView) findViewById(ViewIds.rvDataNoSelect)).hasFixedSize();
            RecyclerView noSelectedRecyclerView = (RecyclerView) findViewById(ViewIds.rvDataNoSelect);
            Intrinsics.checkNotNullExpressionValue(noSelectedRecyclerView, "rvDataNoSelect");
            noSelectedRecyclerView.setAdapter(this.itemsNoSelectedAdapter);
            updateOtherReportVisibility();
        } catch (Exception e) {
            // Failures in list setup are logged and swallowed, so the buttons below are still
            // wired.
            AppUtils.instance.logException(e);
        }
        try {
            TextView tvCancel = (TextView) findViewById(ViewIds.tvCancel);
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            // Both buttons use the same action class, told apart by its first argument.
            ViewExtensions.setOnClick(tvCancel, new SaveOverviewLayoutAction(0, this));
            TextView tvDone = (TextView) findViewById(ViewIds.tvDone);
            Intrinsics.checkNotNullExpressionValue(tvDone, "tvDone");
            ViewExtensions.setOnClick(tvDone, new SaveOverviewLayoutAction(1, this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    // Hides the "other report" header once every item has been selected.
    public final void updateOtherReportVisibility() {
        ListEditItemOverview listEditItemOverview = this.editItems;
        ArrayList<ItemOverview> listNoSelect = listEditItemOverview != null ? listEditItemOverview.getListNoSelect() : null;
        // A null list keeps the header visible. Only an empty, non-null list hides it.
        if (listNoSelect == null || listNoSelect.size() != 0) {
            TextView tvOtherReport = (TextView) findViewById(ViewIds.tvOtherReport);
            Intrinsics.checkNotNullExpressionValue(tvOtherReport, "tvOtherReport");
            tvOtherReport.setVisibility(View.VISIBLE);
            return;
        }
        TextView tvOtherReport = (TextView) findViewById(ViewIds.tvOtherReport);
        Intrinsics.checkNotNullExpressionValue(tvOtherReport, "tvOtherReport");
        tvOtherReport.setVisibility(View.GONE);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper helper;
        // Ignored before onViewCreated has built the helper, or if list setup failed before that
        // point.
        if (viewHolder == null || (helper = this.itemTouchHelper) == null) {
            return;
        }
        helper.startDrag(viewHolder);
    }

    @Override
    public void deselectItem(ItemOverview itemOverview) {
        ListEditItemOverview listEditItemOverview = this.editItems;
        ArrayList<ItemOverview> listSelect;
        int size;
        // A missing selected list counts as size zero, which skips the removal and refresh below.
        if (listEditItemOverview == null || (listSelect = listEditItemOverview.getListSelect()) == null) {
            size = 0;
        } else {
            size = listSelect.size();
        }
        if (size > 0) {
            if (listEditItemOverview != null) {
                ArrayList<ItemOverview> selected = listEditItemOverview.getListSelect();
                if (selected != null) {
                    selected.remove(itemOverview);
                }
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvDataSelect);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDataSelect");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Flagging and appending to the unselected list run even when the removal above was
        // skipped. For example, with selected [A, B] and unselected [C], deselecting A leaves [B]
        // and [C, A], with A's groupAdd set to false.
        if (itemOverview != null) {
            itemOverview.setGroupAdd(false);
        }
        if (listEditItemOverview != null) {
            ArrayList<ItemOverview> listNoSelect = listEditItemOverview.getListNoSelect();
            if (listNoSelect != null) {
                listNoSelect.add(itemOverview);
            }
        }
        // Whole-list refreshes keep both RecyclerViews in step with their lists after each change.
        RecyclerView noSelectedRecyclerView = (RecyclerView) findViewById(ViewIds.rvDataNoSelect);
        Intrinsics.checkNotNullExpressionValue(noSelectedRecyclerView, "rvDataNoSelect");
        RecyclerView.Adapter noSelectedAdapter = noSelectedRecyclerView.getAdapter();
        if (noSelectedAdapter != null) {
            noSelectedAdapter.notifyDataSetChanged();
        }
        // Re-run after the move so the header reappears once the unselected list is non-empty
        // again.
        updateOtherReportVisibility();
    }
}
