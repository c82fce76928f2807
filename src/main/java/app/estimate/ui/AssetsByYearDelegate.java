/*
 * Binds an ObjectPropertyByYear card whose ViewPager shows the delegate's single
 * PropertyByYearFragment. onCreateViewHolder inflates the layout, gives each holder a pager
 * adapter over that shared page, and attaches the tab, filter and content-click handlers. The full
 * bind hides the cost frame, moves the pager to the item's tab, writes the period text, and
 * reloads the page once per loading flag. The payload bind treats a leading Boolean payload as a
 * light refresh of only the period and the reload. Both binds reach showPeriod, which throws if
 * AppPreferences.prefs has not been set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.estimate.revenue2.PropertyByYearFragment;
import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.ui.base.BaseFragment;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.segments.FiveSegmentTextView;
import vn.cyretro.fingovapp.data.model.ObjectPropertyByYear;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Card delegate for the public-assets-by-year item. One PropertyByYearFragment is created per
 * delegate and shared by every holder it creates, so all bound cards drive the same page.
 */
public final class AssetsByYearDelegate extends ItemViewBinder<ObjectPropertyByYear, RecyclerView.ViewHolder> {
    /**
     * May be null; showPeriod then formats the text "null" in place of a string resource, so the
     * period label reads "null".
     */
    public Context context;
    public FragmentManager childFragmentManager;
    public TabCallback yearCallback;
    public PropertyByYearFragment page;
    public FiveSegmentTextView.Position selectedTab;

    public AssetsByYearDelegate(Context context, FragmentManager fragmentManager, TabCallback tabCallback) {
        // A null fragment manager throws here, while context and callback are stored without a
        // check.
        if (fragmentManager == null) {
            Intrinsics.throwJavaNpe("childFragmentManager");
            throw null;
        }
        this.context = context;
        this.childFragmentManager = fragmentManager;
        this.yearCallback = tabCallback;
        // Built in the constructor, before any holder exists, so every pager adapter and every
        // reloadIfAdded call targets this same instance.
        this.page = new PropertyByYearFragment();
        this.selectedTab = FiveSegmentTextView.Position.LEFT;
    }

    /**
     * Writes the period label from the cached public-assets request, using its year count to
     * choose between a year range and the current year alone. Missing, empty or unparsable cache
     * data all lead to the single-year text.
     */
    public final void showPeriod(View view) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences == null) {
            // Reading before prefs is initialised throws, so no bind may run before the
            // preferences are set up.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String cachedJson = sharedPreferences.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
        EstimateRevenueRequest cachedRequest;
        if (cachedJson != null && cachedJson.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing accepts relaxed JSON, and anything it still rejects is caught
                // below.
                gsonBuilder.setLenient();
                cachedRequest = gsonBuilder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception unused) {
                cachedRequest = null;
            }
        } else {
            cachedRequest = null;
        }
        EstimateRevenueRequest estimateRevenueRequest = cachedRequest;
        Integer numberYear;
        if (estimateRevenueRequest != null) {
            numberYear = estimateRevenueRequest.getNumberYear();
        } else {
            numberYear = null;
        }
        // Read from the device clock on each call, so the label moves to the new year without a
        // new request.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        TextView textView = (TextView) view.findViewById(ViewIds.tvPeriod);
        Intrinsics.checkNotNullExpressionValue(textView, "view.tvPeriod");
        Context context = this.context;
        // A positive year count gives a range ending in the current year. For example, numberYear
        // 3 in 2024 formats as "2022" to "2024" (currentYear - n + 1 = 2022). Zero, negative or null counts
        // use the single-year text.
        if ((numberYear != null ? numberYear.intValue() : 0) > 0) {
            String format = String.format(String.valueOf(context != null ? context.getString(R.string.year_to_year) : null), Arrays.copyOf(new Object[]{String.valueOf(currentYear - (numberYear != null ? numberYear.intValue() : 0) + 1), Integer.valueOf(currentYear)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            return;
        }
        // With no usable count, the year 2024 fills date_display_revenue_year with the single
        // argument "2024".
        String yearText = String.format(String.valueOf(context != null ? context.getString(R.string.date_display_revenue_year) : null), Arrays.copyOf(new Object[]{String.valueOf(currentYear)}, 1));
        Intrinsics.checkNotNullExpressionValue(yearText, "java.lang.String.format(format, *args)");
        textView.setText(yearText);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ObjectPropertyByYear objectPropertyByYear) {
        // The cast runs before the null check: a null holder passes the cast and is rejected
        // below, while a holder of another type fails at the cast.
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ObjectPropertyByYear item = objectPropertyByYear;
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (item == null) {
            Intrinsics.throwJavaNpe("item");
            throw null;
        } else {
            View view = cardViewHolder.itemView;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(ViewIds.frmCost);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "frmCost");
            // The cost frame is hidden on every full bind, whatever the item holds.
            frameLayout.setVisibility(View.GONE);
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStatisticPropertyByYear);
            Intrinsics.checkNotNullExpressionValue(viewPager, "vpStatisticPropertyByYear");
            viewPager.setCurrentItem(item.getCurrentTab());
            // Only tab 0 resets the segment control to LEFT; for other tabs the control keeps its
            // position while the pager moves.
            if (item.getCurrentTab() == 0) {
                ((FiveSegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(FiveSegmentTextView.Position.LEFT);
            }
            View itemView = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            showPeriod(itemView);
            // The flag is cleared after the reload, so a later full bind of the same item does not
            // reload again.
            if (item.isLoading()) {
                this.page.reloadIfAdded();
                item.setLoading(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ObjectPropertyByYear objectPropertyByYear, List list) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ObjectPropertyByYear item = objectPropertyByYear;
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (item == null) {
            Intrinsics.throwJavaNpe("item");
            throw null;
        } else if (list == null) {
            Intrinsics.throwJavaNpe("payloads");
            throw null;
        } else if (!list.isEmpty() && (list.get(0) instanceof Boolean)) {
            View view = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            showPeriod(view);
            // Unlike the full bind, this path reloads only while loading on tab 0 and never clears
            // the flag, so each repeated Boolean payload reloads again.
            if (!item.isLoading() || item.getCurrentTab() != 0) {
                return;
            }
            this.page.reloadIfAdded();
        } else {
            // An empty payload list, or any other first payload, falls back to the full bind.
            onBindViewHolder(cardViewHolder, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
            throw null;
        } else if (viewGroup != null) {
            View itemView = layoutInflater.inflate(R.layout.item_assets_by_year, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…s_by_year, parent, false)");
            CardViewHolder cardViewHolder = new CardViewHolder(itemView);
            View view = cardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "this");
            // Each holder gets its own PublicPropertyPagerAdapter, but all of them hold the one
            // shared page; a failure is logged and the holder is still returned.
            try {
                ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStatisticPropertyByYear);
                Intrinsics.checkNotNullExpressionValue(viewPager, "view.vpStatisticPropertyByYear");
                FragmentManager fragmentManager = this.childFragmentManager;
                ArrayList asList = ViewExtensions.arrayListOf(new BaseFragment[]{this.page});
                viewPager.setAdapter(new PublicPropertyPagerAdapter(fragmentManager, asList));
                viewPager.setOffscreenPageLimit(1);
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            // This step has its own try, so a pager setup failure does not skip the tab and filter
            // listeners.
            try {
                ((FiveSegmentTextView) view.findViewById(ViewIds.stvTab)).positionListener = new ByYearTabListener(this, view);
                ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
                Intrinsics.checkNotNullExpressionValue(imageView, "view.ivFilter");
                ViewExtensions.setOnClick(imageView, new ByYearFilterClick(this));
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ViewIds.rlContent);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlContent");
            // Set outside any try, so a missing rlContent view fails holder creation instead of
            // being logged.
            ViewExtensions.setOnClick(relativeLayout, NoOpViewAction.instance);
            return cardViewHolder;
        } else {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
    }
}
