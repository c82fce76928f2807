/*
 * Builds a bottom sheet that lists period filters for an estimate-revenue request and marks the
 * one matching the request's option view. newInstance stores the request and callback, sets each
 * filter's selected flag, wraps the list in a single titled group via setTimePeriod, and keeps a
 * separate copy in periodFilters. Later, onViewCreated binds that group list to a RecyclerView
 * adapter, sets the title text and wires the buttons. View lookups go through findViewCache, which
 * clearViews empties when the view is destroyed.
 */
package app.dialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.extensions.ViewExtensions;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.main.ViewIds;
import app.report.adapter.ChooseTimePeriodAdapter;
import app.ui.base.StyledBottomSheetDialog;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ChooseTimePeriod;
import vn.cyretro.fingovapp.data.model.PeriodFilter;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class ChooseViewByDialog extends StyledBottomSheetDialog {
    /**
     * Only assigned in onViewCreated, so it is null until the view exists.
     */
    public ChooseTimePeriodAdapter timeAdapter;
    public EstimateRevenueRequest request;
    public Integer title;
    public Function2<? super String, ? super Integer, Unit> onApply;
    /**
     * Raw map from view id to the View found for it, created on first lookup.
     */
    public HashMap findViewCache;
    /**
     * Holds at most one group, because setTimePeriod clears it before adding. This same list
     * instance is what the adapter receives.
     */
    public ArrayList<ChooseTimePeriod> timePeriods = new ArrayList<>();
    /**
     * Replaced in newInstance by the JSON copy, so it can end up null when that copy fails.
     */
    public ArrayList<PeriodFilter> periodFilters = new ArrayList<>();

    public static final ChooseViewByDialog newInstance(EstimateRevenueRequest request, ArrayList<PeriodFilter> listChild,
            Integer title, Function2<? super String, ? super Integer, Unit> onApply) {
        ArrayList<PeriodFilter> parsedFilters = null;
        ChooseViewByDialog bottomSheet = new ChooseViewByDialog();
        bottomSheet.onApply = onApply;
        bottomSheet.request = request;
        // listChild must be non-null or the loop throws; null entries are skipped and keep their
        // state.
        for (PeriodFilter filter : listChild) {
            if (filter != null) {
                Integer type = filter.getType();
                String optionView;
                Integer selectedType;
                // The option view is parsed again for every filter, and a non-numeric value throws
                // NumberFormatException out of newInstance. Example: optionView "2" selects only
                // filters of type 2. With a null request or option view, selectedType is null, so
                // only filters whose type is also null come out selected.
                if (request != null && (optionView = request.getOptionView()) != null) {
                    selectedType = Integer.parseInt(optionView);
                } else {
                    selectedType = null;
                }
                filter.setSelected(Objects.equals(type, selectedType));
            }
        }
        bottomSheet.title = title;
        // Gets the original list, so the adapter shows the very objects whose flags were just set,
        // while periodFilters holds the copy.
        bottomSheet.setTimePeriod(title, listChild);
        // Copies the filters through a JSON round trip
        String listChildJson = new Gson().toJson(listChild);
        if (listChildJson != null && listChildJson.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing accepts JSON that strict Gson parsing would reject.
                gsonBuilder.setLenient();
                parsedFilters = gsonBuilder.create().fromJson(listChildJson, new PeriodFilterListType().getType());
            } catch (Exception e) {
                // the filters stay null when the copy fails
            }
        }
        bottomSheet.periodFilters = parsedFilters;
        return bottomSheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of the three blocks has its own try, so a failure in one is logged and the others
        // still run.
        try {
            ((RecyclerView) findCachedViewById(ViewIds.rcvChooseTime)).hasFixedSize();
            RecyclerView rcvChooseTime = (RecyclerView) findCachedViewById(ViewIds.rcvChooseTime);
            rcvChooseTime.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter gets the host activity and a selection handler bound to this dialog.
            ChooseTimePeriodAdapter adapter = new ChooseTimePeriodAdapter(getHostActivity(), null,
                    new PeriodFilterSelectionHandler(this));
            timeAdapter = adapter;
            // The list was filled by setTimePeriod in newInstance, before any view existed.
            adapter.submitList(timePeriods);
            RecyclerView rcvChooseTimeList = (RecyclerView) findCachedViewById(ViewIds.rcvChooseTime);
            rcvChooseTimeList.setAdapter(timeAdapter);
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        try {
            TextView tvTitle = (TextView) findCachedViewById(ViewIds.tvTitle);
            Integer title = this.title;
            // A null title falls back to the same default as the list group.
            tvTitle.setText(getString(title != null ? title.intValue() : R.string.view_by));
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        try {
            TextView btnApply = (TextView) findCachedViewById(ViewIds.btnApply);
            // Apply and remove clicks return without any other effect; onApply is never invoked
            // from here.
            ViewExtensions.setOnClick(btnApply, it -> Unit.INSTANCE);
            TextView btnRemove = (TextView) findCachedViewById(ViewIds.btnRemove);
            ViewExtensions.setOnClick(btnRemove, it -> Unit.INSTANCE);
            ImageView ivClose = (ImageView) findCachedViewById(ViewIds.ivClose);
            ViewExtensions.setOnClick(ivClose, new ClearFilterClickHandler(this));
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Replaces the content with one group made from the title (or R.string.view_by when null) and
     * the given filters. Any exception is logged and can leave the list cleared.
     */
    public final void setTimePeriod(Integer title, ArrayList<PeriodFilter> listChild) {
        try {
            timePeriods.clear();
            ChooseTimePeriod period = new ChooseTimePeriod(title != null ? title.intValue() : R.string.view_by,
                    listChild);
            timePeriods.add(period);
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    // Looks up a view of the fragment by id, caching the result
    public View findCachedViewById(int id) {
        // Created lazily, so a lookup right after clearViews or before the first one still works.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed the lookup returns null and caches
            // nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found caches null, so the next call for it searches the hierarchy
            // again.
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_choose_time;
    }

    @Override
    public void clearViews() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed views, so a recreated view is
        // looked up afresh.
        clearViews();
    }
}
