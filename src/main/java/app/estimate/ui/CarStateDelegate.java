/*
 * Binds the car usage state card in a MultiType list. onCreateViewHolder inflates the card, gives
 * its ViewPager an adapter holding the delegate's one LandCarFragment, and wires the segment tabs,
 * filter icon and content area. A full bind syncs the pager and segment control to the item's
 * current tab, sets the period title from the cached request in preferences, and refreshes the
 * page once when the item is flagged as loading. A bind whose first payload is a Boolean only
 * redoes the title and, on tab 0, the refresh; other payloads fall back to a full bind.
 */
package app.estimate.ui;

import androidx.fragment.app.FragmentManager;
import com.drakeet.multitype.ItemViewBinder;
import com.google.gson.GsonBuilder;
import app.extensions.ViewExtensions;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.main.ViewIds;
import app.view.callback.TabCallback;
import app.business.view.LandCarFragment;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.ui.base.BaseFragment;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.ObjectStateCar;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class CarStateDelegate extends ItemViewBinder {
    /**
     * Target of filter-icon clicks through CarFilterClickAction; when it is null those clicks do
     * nothing.
     */
    public TabCallback callback;
    /**
     * Resolves the period title string; with a null context, updatePeriodText sets the label text
     * to null.
     */
    public Context context;
    /**
     * Child fragment manager passed to each holder's pager adapter.
     */
    public FragmentManager fragmentManager;
    /**
     * Created once in the constructor with the state-using-car type and shared by every holder, so
     * refreshData from any card refreshes this one fragment.
     */
    public final LandCarFragment page;
    /**
     * Starts at LEFT; bindCard updates the segment view directly and does not change this field.
     */
    public SegmentTextView.Position selectedSegment;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Full bind; the casts assume items are ObjectStateCar and holders come from
        // onCreateViewHolder.
        bindCard((CardViewHolder) viewHolder, (ObjectStateCar) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, List list) {
        bindCard((CardViewHolder) viewHolder, (ObjectStateCar) item, list);
    }

    public CarStateDelegate(Context context, FragmentManager childFragmentManager, TabCallback tabCallback) {
        // Only the fragment manager is checked here; a null context or callback is accepted and
        // handled where it is used.
        if (childFragmentManager != null) {
            this.context = context;
            this.fragmentManager = childFragmentManager;
            this.callback = tabCallback;
            LandCarFragment landCarFragment = new LandCarFragment();
            landCarFragment.type = OverviewItemEnum.STATE_USING_CAR.getType();
            this.page = landCarFragment;
            this.selectedSegment = SegmentTextView.Position.LEFT;
            return;
        }
        Intrinsics.throwJavaNpe("childFragmentManager");
        throw null;
    }

    public void bindCard(CardViewHolder cardViewHolder, ObjectStateCar objectStateCar) {
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (objectStateCar != null) {
            View view = cardViewHolder.itemView;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(ViewIds.frmCost);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "frmCost");
            // The cost frame is never shown on this card.
            frameLayout.setVisibility(View.GONE);
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStateCar);
            Intrinsics.checkNotNullExpressionValue(viewPager, "vpStateCar");
            // The pager and the segment control are both driven from the same tab index, so they
            // stay in step.
            viewPager.setCurrentItem(objectStateCar.getCurrentTab());
            int currentTab = objectStateCar.getCurrentTab();
            // Maps the tab index to a segment: 0 gives LEFT, 1 CENTER and 2 RIGHT. Any other index
            // leaves the segment unchanged, so tab 3, for example, keeps whatever was shown.
            if (currentTab != 0) {
                if (currentTab != 1) {
                    if (currentTab == 2) {
                        SegmentTextView segmentTextView = (SegmentTextView) view.findViewById(ViewIds.stvTab);
                        segmentTextView.updatePosition(SegmentTextView.Position.RIGHT);
                    }
                } else {
                    ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.CENTER);
                }
            } else {
                ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
            }
            View itemView = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // The title comes from preferences rather than from the item, so every bind reflects
            // the latest cached filter.
            updatePeriodText(itemView);
            // The loading flag is cleared right after refreshData, so a later rebind of the same
            // item does not refetch.
            if (objectStateCar.isLoading()) {
                this.page.refreshData();
                objectStateCar.setLoading(false);
            }
        } else {
            Intrinsics.throwJavaNpe("item");
            throw null;
        }
    }

    public void bindCard(CardViewHolder cardViewHolder, ObjectStateCar objectStateCar, List<?> list) {
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (objectStateCar == null) {
            Intrinsics.throwJavaNpe("item");
            throw null;
        } else if (list == null) {
            Intrinsics.throwJavaNpe("payloads");
            throw null;
        } else if ((!list.isEmpty()) && (list.get(0) instanceof Boolean)) {
            View view = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            updatePeriodText(view);
            if (objectStateCar.isLoading() && objectStateCar.getCurrentTab() == 0) {
                this.page.refreshData();
            }
        } else {
            // No payloads, or a first payload that is not a Boolean, leads to a full rebind
            // through the two-argument path.
            onBindViewHolder(cardViewHolder, objectStateCar);
        }
    }

    /**
     * Shows the report range title from the cached car-assets request. Preferences must be set up
     * first; otherwise the prefs check throws.
     */
    public final void updatePeriodText(View view) {
        String title;
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        EstimateRevenueRequest estimateRevenueRequest = null;
        if (sharedPreferences != null) {
            // Cached request JSON is saved under this key; a null or empty value skips parsing.
            String cached = sharedPreferences.getString("CACHE_CAR_ASSETS", null);
            // This title resource is kept unless a parsed request carries a non-null report range;
            // for example, cached text that fails to parse keeps it.
            int titleRes = TimeFilterEnum.THIS_YEAR.getTitle();
            boolean isEmpty = true;
            if (!(cached == null || cached.length() == 0)) {
                isEmpty = false;
            }
            if (!isEmpty) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    // Lenient Gson parse; any exception leaves the request null and the default
                    // title in place.
                    estimateRevenueRequest = builder.create().fromJson(cached, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception ignored) {
                    estimateRevenueRequest = null;
                }
            }
            TextView textView = (TextView) view.findViewById(ViewIds.tvPeriod);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvPeriod");
            Context currentContext = this.context;
            if (currentContext != null) {
                // With no request, the title is This year, the range a request without one has.
                if (estimateRevenueRequest != null) {
                    TimeFilterEnum reportRange = estimateRevenueRequest.getReportRange();
                    if (reportRange != null) {
                        titleRes = reportRange.getTitle();
                    }
                }
                title = currentContext.getString(titleRes);
            } else {
                // Without a context no string can be resolved, so the label is cleared.
                title = null;
            }
            textView.setText(title);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (layoutInflater != null) {
            if (viewGroup != null) {
                // attachToRoot is false because RecyclerView adds the holder view to its parent
                // itself.
                View itemView = layoutInflater.inflate(R.layout.item_state_car, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou\u2026state_car, parent, false)");
                CardViewHolder cardViewHolder = new CardViewHolder(itemView);
                View view = cardViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "this");
                // A pager setup failure is logged and swallowed, so the tab and filter wiring
                // below still runs.
                try {
                    ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStateCar);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "view.vpStateCar");
                    FragmentManager manager = this.fragmentManager;
                    // The same page fragment goes to every holder's pager.
                    ArrayList fragments = ViewExtensions.arrayListOf(new BaseFragment[]{this.page});
                    viewPager.setAdapter(new PublicPropertyPagerAdapter(manager, fragments));
                    viewPager.setOffscreenPageLimit(1);
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
                }
                // A failure while wiring the tabs or filter is logged, and the content click and
                // the returned holder are unaffected.
                try {
                    ((SegmentTextView) view.findViewById(ViewIds.stvTab)).positionListener = new CarTabListener(this, view);
                    // CarFilterClickAction reads the callback on each click, so it follows later
                    // changes to the callback field.
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
                    Intrinsics.checkNotNullExpressionValue(imageView, "view.ivFilter");
                    ViewExtensions.setOnClick(imageView, new CarFilterClickAction(this));
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
                }
                LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.rlContent);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "rlContent");
                // The content area gets a click handler that does nothing, so a tap there starts
                // no action of its own.
                ViewExtensions.setOnClick(linearLayout, NoOpViewAction.instance);
                return cardViewHolder;
            }
            // A null parent or inflater throws Kotlin's null-pointer error with the parameter
            // name.
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
        Intrinsics.throwJavaNpe("inflater");
        throw null;
    }
}
