/*
 * Binds the real-estate card: a ViewPager with a single LandCarFragment page of the state
 * real-estate type, a segment control, a filter icon and a period label taken from the cached
 * land-assets filter. The fragment is created once in the constructor and shared by every holder
 * this binder creates. Segment taps go to LandTabListener and filter taps go to LandFilterClick;
 * no page-change listener is attached. Full binds apply the item's current tab and consume its
 * loading flag by refreshing the page.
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

import java.util.List;

import app.main.ViewIds;
import app.business.view.LandCarFragment;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.ui.base.BaseFragment;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.ObjectStateRealEstate;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class LandPropertyDelegate extends ItemViewBinder {

    public FragmentManager childFragmentManager;
    public TabCallback filterCallback;
    public Context context;
    /**
     * The only pager page; calling refreshData on it is how binding requests new data.
     */
    public final LandCarFragment page;
    /**
     * Set to LEFT in the constructor; nothing in this file changes it afterwards.
     */
    public SegmentTextView.Position selectedSegment;

    public LandPropertyDelegate(Context context, FragmentManager childFragmentManager, TabCallback filterCallback) {
        super();
        this.context = context;
        this.childFragmentManager = childFragmentManager;
        int type = OverviewItemEnum.STATE_REAL_ESTATE.getType();
        LandCarFragment fragment = new LandCarFragment();
        fragment.type = type;
        page = fragment;
        RevenueTabEnum defaultTab = RevenueTabEnum.TAB_FIELDS;
        selectedSegment = SegmentTextView.Position.LEFT;
        this.filterCallback = filterCallback;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(vn.cyretro.fingovapp.R.layout.item_land_property, viewGroup, false);
        final CardViewHolder holder = new CardViewHolder(itemView);
        final View view = holder.itemView;
        try {
            final ViewPager viewPager = view.findViewById(ViewIds.vpLandProperty);
            // The adapter holds just one page, so position 0 is the only valid pager position.
            viewPager.setAdapter(new PublicPropertyPagerAdapter(childFragmentManager, ViewExtensions.arrayListOf(new BaseFragment[]{page})));
            viewPager.setOffscreenPageLimit(1);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        // Kept apart from the pager try block, so a failure in pager setup still lets the segment
        // and filter listeners be attached.
        try {
            SegmentTextView segmentTextView = (SegmentTextView)view.findViewById(ViewIds.stvTab);
            segmentTextView.positionListener = new LandTabListener(this, view);
            ImageView imageView = (ImageView)view.findViewById(ViewIds.ivFilter);
            ViewExtensions.setOnClick(imageView, new LandFilterClick(this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(ViewIds.rlContent);
        ViewExtensions.setOnClick(relativeLayout, NoOpViewAction.instance);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        // The cast requires the item to be ObjectStateRealEstate; any other type throws
        // ClassCastException.
        ObjectStateRealEstate states = (ObjectStateRealEstate)item;
        FrameLayout frameLayout = (FrameLayout)cardViewHolder.itemView.findViewById(ViewIds.frmCost);
        frameLayout.setVisibility(View.GONE);


        ViewPager viewPager = (ViewPager)cardViewHolder.itemView.findViewById(ViewIds.vpLandProperty);
        // ViewPager clamps a tab of 1 or 2 down to its last page, which is page 0 with one page,
        // so only the segment below reflects those tabs.
        viewPager.setCurrentItem(states.getCurrentTab());

        // Tabs 0, 1 and 2 map to the LEFT, CENTER and RIGHT segments; any other value leaves the
        // segment unchanged.
        switch (states.getCurrentTab()) {
            case 0:
                ((SegmentTextView)cardViewHolder.itemView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
                break;
            case 1:
                ((SegmentTextView)cardViewHolder.itemView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.CENTER);
                break;
            case 2:
                ((SegmentTextView)cardViewHolder.itemView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.RIGHT);
                break;
        }
        bindPeriod(cardViewHolder.itemView);
        // Clearing the flag after the refresh stops a later full bind of the same item from
        // refreshing again.
        if (states.isLoading()) {
            page.refreshData();
            states.setLoading(false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, List payloads) {
        CardViewHolder cardViewHolder = (CardViewHolder)viewHolder;
        ObjectStateRealEstate states = (ObjectStateRealEstate)item;
        if (!payloads.isEmpty() && (payloads.get(0) instanceof Boolean)) {
            bindPeriod(cardViewHolder.itemView);
            if (states.isLoading() && states.getCurrentTab() == 0) {
                page.refreshData();
            }
        } else {
            onBindViewHolder(cardViewHolder, states);
        }
    }

    /**
     * Reads the cached filter from preferences to label the period. An absent, empty or unparsable
     * cache leaves the title at This year.
     */
    public final void bindPeriod(View view) {
        SharedPreferences prefs = AppPreferences.prefs;
        String title = null;
        String cachedJson = prefs.getString("CACHE_LAND_ASSETS", null);
        // Only a parsed request that carries a non-null report range replaces this default
        // resource.
        int titleRes = TimeFilterEnum.THIS_YEAR.getTitle();
        EstimateRevenueRequest request;
        if (cachedJson != null && cachedJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                // Lenient parsing tolerates loosely formed JSON; any exception is caught and gives
                // a null request.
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
        // With no context, title stays null, and setText(null) then shows empty text.
        if (context != null) {
            if (request != null) {
                TimeFilterEnum reportRange = request.getReportRange();
                if (reportRange != null) {
                    titleRes = reportRange.getTitle();
                }
            }
            // When the cache yields no request, the title stays This year.
            title = context.getString(titleRes);
        }
        textView.setText(title);
    }
}
