/*
 * Binds an ObjectRevenueEstimate item to a card holding a two-page pager (field and summary
 * revenue), a segment tab bar and header labels. onCreateViewHolder wires the pager, the tab and
 * the filter listeners once per card. onBindViewHolder then syncs the page and tab to the item's
 * current tab and triggers data reloads while the item is loading. updateHeaderLabels fills the
 * period and currency unit from the cached estimate request. Both page fragments are created in
 * the constructor and shared by every card this binder inflates.
 */
package app.estimate.ui;

import androidx.fragment.app.FragmentManager;
import com.drakeet.multitype.ItemViewBinder;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.ViewExtensions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.estimate.revenue.EstimateRevenueFragment;
import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.ui.base.BaseFragment;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.model.ObjectRevenueEstimate;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * The selected tab and segment start at the fields tab and LEFT, which matches pager page 0 (the
 * field page).
 */
public final class RevenueEstimateDelegate extends ItemViewBinder {
    public Context context;
    public FragmentManager fragmentManager;
    public TabCallback callback;
    public EstimateRevenueFragment fieldPage;
    public EstimateRevenueFragment summaryPage;
    public RevenueTabEnum selectedTab;
    public SegmentTextView.Position selectedSegment;
    /**
     * Creates delegate for widget adapter for displaying a list with multiple view types
     */
    public RevenueEstimateDelegate(Context context, FragmentManager childFragmentManager, TabCallback callback) {
        super();
        this.context = context;
        this.fragmentManager = childFragmentManager;
        this.callback = callback;
        // The two pages differ only in revenueType: Field feeds the first page and Summary the
        // second, in the order they are passed to the pager adapter.
        EstimateRevenueFragment fieldItem = new EstimateRevenueFragment();
        fieldItem.revenueType = RevenueExpenditureType.Field.getType();
        this.fieldPage = fieldItem;
        EstimateRevenueFragment summaryItem = new EstimateRevenueFragment();
        summaryItem.revenueType = RevenueExpenditureType.Summary.getType();
        this.summaryPage = summaryItem;
        this.selectedTab = RevenueTabEnum.TAB_FIELDS;
        this.selectedSegment = SegmentTextView.Position.LEFT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_revenue_estimation, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…stimation, parent, false)");
        CardViewHolder cardViewHolder = new CardViewHolder(view);
        final View itemView = cardViewHolder.itemView;
        try{
            // The pager, tab and filter setup are wrapped separately, so a failure in one is
            // logged without skipping the other. A failure still leaves the card returned, only
            // partly wired.
            ViewPager vpRevenue = (ViewPager) itemView.findViewById(ViewIds.vpRevenue);
            vpRevenue.setAdapter(new PublicPropertyPagerAdapter(fragmentManager, ViewExtensions.arrayListOf(new BaseFragment[]{fieldPage, summaryPage})));
            // A limit of 2 keeps both pages attached, so reloadData can reach either page even
            // when it is not visible.
            vpRevenue.setOffscreenPageLimit(2);
            vpRevenue.addOnPageChangeListener(new RevenuePageChangeListener(this, itemView));
        }catch (Exception ex){
            AppUtils.instance.logException(ex);
        }
        try{
            ((SegmentTextView) itemView.findViewById(ViewIds.stvTab)).positionListener = new RevenueTabChangeListener(this, itemView);
            ImageView ivFilter = (ImageView) itemView.findViewById(ViewIds.ivFilter);
            ViewExtensions.setOnClick(ivFilter, new RevenueRefreshListener(this));
        }catch (Exception ex){
            AppUtils.instance.logException(ex);
        }

        RelativeLayout rlContent = (RelativeLayout) itemView.findViewById(ViewIds.rlContent);
        // The no-op click handler on the content area takes its clicks, so they do nothing instead
        // of falling through to views behind it.
        ViewExtensions.setOnClick(rlContent, NoOpViewAction.instance);
        return cardViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        ObjectRevenueEstimate objectRevenueEstimate = (ObjectRevenueEstimate) item;
        // A partial bind happens only when the first payload is a Boolean; any other payload, or
        // none, falls back to the full bind.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Boolean)) {
            onBindViewHolder(cardViewHolder, objectRevenueEstimate);
            return;
        }
        final View itemView = cardViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Unlike the full bind, this path refreshes labels and reloads both pages but leaves the
        // loading flag set. Each such partial update reloads again until a full bind clears it.
        updateHeaderLabels(itemView);
        if (objectRevenueEstimate.isLoading()) {
            fieldPage.reloadData();
            summaryPage.reloadData();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final View view = ((CardViewHolder)holder).itemView;
        ObjectRevenueEstimate estimate = (ObjectRevenueEstimate) item;
        try {
            ((FrameLayout) view.findViewById(ViewIds.frmCost)).setVisibility(View.GONE);
            ((ViewPager) view.findViewById(ViewIds.vpRevenue)).setCurrentItem(estimate.getCurrentTab());
            // Only 0 (LEFT) and 1 (RIGHT) move the segment bar; any other value leaves its
            // position unchanged.
            switch (estimate.getCurrentTab()){
                case 0:
                    ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
                    break;
                case 1:
                    ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.RIGHT);
                    break;
            }
            updateHeaderLabels(holder.itemView);
            // Clearing the flag after reloading makes one loading request cause a single reload,
            // so a later full bind of the same item does not fetch again.
            if (estimate.isLoading()) {
                fieldPage.reloadData();
                summaryPage.reloadData();
                estimate.setLoading(false);
            }
        }catch (Exception e){
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Both labels are rebuilt from shared state (the cached request in preferences and the
     * application currency), not from the bound item. The result is the same for every card that
     * calls it.
     */
    public final void updateHeaderLabels(View root) {
        Object cachedRequest = null;
        String cachedJson = AppPreferences.prefs.getString("CACHE_ESTIMATE_REVENUE", null);
        // A missing or empty cache string skips parsing and leaves the request null.
        if (!(cachedJson == null || cachedJson.length() == 0)) {
            try{
                GsonBuilder builder = new GsonBuilder();
                // Lenient parsing accepts loosely formed JSON. Any parse or type failure is caught
                // and treated like an absent cache, so the period falls back to the current year.
                builder.setLenient();
                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
            }catch (Exception e){
                cachedRequest = null;
            }
        }
        EstimateRevenueRequest estimateRevenueRequest = (EstimateRevenueRequest) cachedRequest;
        final TextView tvPeriod = (TextView) root.findViewById(ViewIds.tvPeriod);
        Intrinsics.checkNotNullExpressionValue(tvPeriod, "view.tvPeriod");
        // With a null context the pattern becomes the text "null"; with a null request the year
        // is the current one.
        String format = String.format(String.valueOf(context != null ? context.getString(R.string.date_display_revenue_year) : null), Arrays.copyOf(new Object[]{estimateRevenueRequest != null ? estimateRevenueRequest.getBudgetYear() : String.valueOf(Calendar.getInstance().get(Calendar.YEAR))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        tvPeriod.setText(format);
        final TextView tvUnit = (TextView) root.findViewById(ViewIds.tvUnit);
        Intrinsics.checkNotNullExpressionValue(tvUnit, "view.tvUnit");
        String unit = null;
        // The unit comes from the application-wide currency, lowercased with the default locale.
        CurrencyType currencyType = MisaApplication.balanceCurrencyType;
        if (currencyType != null) {
            String rawUnit = currencyType.getUnit();
            if (rawUnit != null) {
                unit = rawUnit.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(unit, "(this as java.lang.String).toLowerCase()");
            }
        }
        // With no currency, or a currency without a unit, the null argument is formatted as text,
        // so the label reads "(null)"; a unit of "VND" gives "(vnd)".
        Object[] unitArgs = {unit};
        String unitText = String.format("(%s)", Arrays.copyOf(unitArgs, 1));
        Intrinsics.checkNotNullExpressionValue(unitText, "java.lang.String.format(format, *args)");
        tvUnit.setText(unitText);
    }
}
