/*
 * Binds a list card that holds a two-page ViewPager of expenditure fragments (one with the Field
 * type, one with the Summary type), a segment control, a filter icon, and the period and unit
 * labels. The constructor creates both fragments once, so every holder this binder creates shares
 * the same two fragment instances through the child fragment manager. Swipes go through
 * CostPageChangeListener, which updates selectedSegment and rebinds the labels. Segment taps go
 * through CostTabSelectListener, which moves the pager, and the filter icon forwards to the
 * TabCallback. Binding applies the item's current tab and its loading flag.
 */
package app.estimate.ui;

import com.drakeet.multitype.ItemViewBinder;
import app.extensions.ViewExtensions;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.main.ViewIds;
import app.estimate.secondary.EstimateExpenditureFragment;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.ui.base.BaseFragment;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.model.ObjectCostEstimates;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class CostEstimationDelegate extends ItemViewBinder {
    public FragmentManager childFragmentManager;
    public TabCallback filterCallback;
    public Context context;
    /**
     * Created once in the constructor and placed as pager page 0; binding asks it, together with
     * the summary page, to request data.
     */
    public EstimateExpenditureFragment fieldExpenditure;
    public EstimateExpenditureFragment summaryExpenditure;
    /**
     * Last segment position known to this binder. CostTabSelectListener ignores taps that match
     * it, and CostPageChangeListener keeps it in step with swipes.
     */
    public SegmentTextView.Position selectedSegment;
    /**
     * Set by CostPageChangeListener on each page selection, and null until the first one.
     */
    public RevenueTabEnum revenueTab;

    /**
     * filterCallback may be null, because the filter click listener checks it before calling. The
     * binder starts with the LEFT segment, matching pager page 0.
     */
    public CostEstimationDelegate(Context context, FragmentManager childFragmentManager, TabCallback filterCallback) {
        super();
        this.childFragmentManager = childFragmentManager;
        this.context = context;
        int fieldType = RevenueExpenditureType.Field.getType();
        EstimateExpenditureFragment field = new EstimateExpenditureFragment();
        field.revenueType = fieldType;
        fieldExpenditure = field;
        int summaryType = RevenueExpenditureType.Summary.getType();
        EstimateExpenditureFragment summary = new EstimateExpenditureFragment();
        summary.revenueType = summaryType;
        summaryExpenditure = summary;
        RevenueTabEnum defaultTab = RevenueTabEnum.TAB_FIELDS;
        selectedSegment = SegmentTextView.Position.LEFT;
        this.filterCallback = filterCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(vn.cyretro.fingovapp.R.layout.item_cost_estimation, viewGroup, false);
        final CardViewHolder holder = new CardViewHolder(itemView);
        final View view = holder.itemView;
        // Pager wiring and segment/filter wiring sit in separate try blocks, so a failure in one
        // is logged and the other is still attached.
        try {
            ViewPager viewPager = (ViewPager)view.findViewById(ViewIds.vpCost);
            // Each created holder gets an adapter over the same two fragment objects in Field,
            // Summary order, so pager position 0 is Field and position 1 is Summary.
            viewPager.setAdapter(new PublicPropertyPagerAdapter(childFragmentManager, ViewExtensions.arrayListOf(new BaseFragment[]{fieldExpenditure, summaryExpenditure})));
            // A limit of 2 covers both pages, so the page that is off screen is kept rather than
            // torn down.
            viewPager.setOffscreenPageLimit(2);
            ((ViewPager)view.findViewById(ViewIds.vpCost)).addOnPageChangeListener(new CostPageChangeListener(this, view));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            SegmentTextView segmentTextView = (SegmentTextView)view.findViewById(ViewIds.stvTab);
            segmentTextView.positionListener = new CostTabSelectListener(this,view);
            ImageView imageView = (ImageView)view.findViewById(ViewIds.ivFilter);
            ViewExtensions.setOnClick(imageView,new CostFilterClickListener(this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(ViewIds.rlContent);
        ViewExtensions.setOnClick(relativeLayout, NoOpViewAction.instance);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts require the item to be ObjectCostEstimates and the holder to be a
        // CardViewHolder; any other type throws ClassCastException.
        CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        ObjectCostEstimates objectCostEstimates = (ObjectCostEstimates)item;
        FrameLayout frameLayout = (FrameLayout)cardViewHolder.itemView.findViewById(ViewIds.frmCost);
        frameLayout.setVisibility(View.GONE);

        ViewPager viewPager = (ViewPager)cardViewHolder.itemView.findViewById(ViewIds.vpCost);
        // The item's current tab drives both the pager and the segment. Tab 0 maps to LEFT, tab 1
        // maps to RIGHT, and any other value leaves the segment as it was. A change of page here
        // can also fire CostPageChangeListener.
        viewPager.setCurrentItem(objectCostEstimates.getCurrentTab());
        switch (objectCostEstimates.getCurrentTab()) {
            case 0:
                ((SegmentTextView)cardViewHolder.itemView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
                break;
            case 1:
                ((SegmentTextView)cardViewHolder.itemView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.RIGHT);
                break;
        }
        bindPeriodAndUnit(cardViewHolder.itemView);
        // Clearing the flag after both requests means a later full bind of the same item does not
        // request data again.
        if (objectCostEstimates.isLoading()) {
            fieldExpenditure.requestDataIfAdded();
            summaryExpenditure.requestDataIfAdded();
            objectCostEstimates.setLoading(false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, List payloads) {
        CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        ObjectCostEstimates objectCostEstimates = (ObjectCostEstimates)item;
        if (!payloads.isEmpty() && (payloads.get(0) instanceof Boolean)) {
            bindPeriodAndUnit(cardViewHolder.itemView);
            if (objectCostEstimates.isLoading()) {
                fieldExpenditure.requestDataIfAdded();
                summaryExpenditure.requestDataIfAdded();
            }
        } else {
            onBindViewHolder(cardViewHolder, objectCostEstimates);
        }
    }

    /**
     * Rebuilds the period label from the cached filter JSON and the unit label from the
     * application-wide report currency. A null, empty or unparsable cache leaves request null.
     */
    public final void bindPeriodAndUnit(View view) {
        SharedPreferences prefs = AppPreferences.prefs;
        String unitLabel = null;
        String cachedJson = prefs.getString("CACHE_ESTIMATE_EXPENDITURE", null);
        EstimateRevenueRequest request;
        if (cachedJson != null && cachedJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                // Lenient parsing accepts JSON that strict Gson would reject; any exception still
                // ends with a null request instead of being thrown.
                builder.setLenient();
                request = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception e) {
                request = null;
            }
        } else {
            request = null;
        }
        TextView textView = (TextView)view.findViewById(ViewIds.tvPeriod);
        Context context = this.context;

        // String.valueOf turns a missing context into the text "null", which is then used as the
        // format. A missing request formats the current year.
        String format = String.format(String.valueOf(context != null ? context.getString(vn.cyretro.fingovapp.R.string.date_display_revenue_year) : null), Arrays.copyOf(new Object[]{request != null ? request.getBudgetYear() : String.valueOf(Calendar.getInstance().get(Calendar.YEAR))}, 1));
        textView.setText(format);
        TextView unitView = (TextView)view.findViewById(ViewIds.tvUnit);
        // unitLabel stays null when there is no report currency or its unit is null, and %s then
        // prints "(null)". A unit such as ABC is shown as "(abc)".
        Object[] unitArgs = new Object[1];
        CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
        if (reportCurrencyType != null) {
            String unit = reportCurrencyType.getUnit();
            if (unit != null) {
                unitLabel = unit.toLowerCase();
            }
        }
        unitArgs[0] = unitLabel;

        String unitText = String.format("(%s)", Arrays.copyOf(unitArgs, 1));

        unitView.setText(unitText);
    }

}
