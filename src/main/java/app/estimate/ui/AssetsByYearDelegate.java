package app.estimate.ui;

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
import app.mvp.adapter.CardViewHolder;
import app.mvp.adapter.PublicPropertyPagerAdapter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestDequeTypeToken;
import app.ui.base.BaseFragment;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import s.m.c.g;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.segments.FiveSegmentTextView;
import vn.cyretro.fingovapp.data.model.ObjectPropertyByYear;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Card delegate for the public-assets-by-year item. One PropertyByYearFragment is created per
 * delegate and shared by every holder it creates, so all bound cards drive the same loader.
 */
public final class AssetsByYearDelegate extends q.f.a.c<ObjectPropertyByYear, RecyclerView.ViewHolder> {
    public Context context;
    public p.k.a.h childFragmentManager;
    public TabCallback yearCallback;
    public PropertyByYearFragment loader;
    public FiveSegmentTextView.Position selectedTab;

    /**
     * The fragment manager must be non-null; a null one makes the constructor throw. Context and
     * tab callback may be null.
     */
    public AssetsByYearDelegate(Context context, p.k.a.h fragmentManager, TabCallback tabCallback) {
        if (fragmentManager == null) {
            g.a("childFragmentManager");
            throw null;
        }
        this.context = context;
        this.childFragmentManager = fragmentManager;
        this.yearCallback = tabCallback;
        this.loader = new PropertyByYearFragment();
        this.selectedTab = FiveSegmentTextView.Position.LEFT;
    }

    /**
     * Writes the period label into tvPeriod from the cached request. A missing, empty or
     * unparsable cache falls back to the single current-year label.
     */
    public final void showPeriod(View view) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences == null) {
            g.b("prefsShared");
            throw null;
        }
        // Only an empty or null cache string skips parsing. Gson errors are swallowed, so bad JSON
        // behaves like no cache.
        String string = sharedPreferences.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
        Object obj;
        if (string != null && string.length() != 0) {
            try {
                q.i.c.l gsonBuilder = new q.i.c.l();
                gsonBuilder.j = true;
                obj = gsonBuilder.a().a(string, new EstimateRevenueRequestDequeTypeToken().b);
            } catch (Exception unused) {
                obj = null;
            }
        } else {
            obj = null;
        }
        EstimateRevenueRequest estimateRevenueRequest = (EstimateRevenueRequest) obj;
        Integer numberYear;
        if (estimateRevenueRequest != null) {
            numberYear = estimateRevenueRequest.getNumberYear();
        } else {
            numberYear = null;
        }
        // Calendar field 1 is YEAR.
        int i = Calendar.getInstance().get(1);
        TextView textView = (TextView) view.findViewById(ViewIds.tvPeriod);
        g.a((Object) textView, "view.tvPeriod");
        Context context2 = this.context;
        // A positive year count gives a range ending in the current year. For example, numberYear
        // 3 in 2024 formats as "2022" to "2024" (i - n + 1 = 2022). Zero, negative or null counts
        // use the single-year text.
        if ((numberYear != null ? numberYear.intValue() : 0) > 0) {
            // If context is null, String.valueOf yields "null" as the format string rather than
            // throwing.
            String format = String.format(String.valueOf(context2 != null ? context2.getString(R.string.year_to_year) : null), Arrays.copyOf(new Object[]{String.valueOf(i - (numberYear != null ? numberYear.intValue() : 0) + 1), Integer.valueOf(i)}, 2));
            g.a((Object) format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            return;
        }
        String format2 = String.format(String.valueOf(context2 != null ? context2.getString(R.string.date_display_revenue_year) : null), Arrays.copyOf(new Object[]{String.valueOf(i)}, 1));
        g.a((Object) format2, "java.lang.String.format(format, *args)");
        textView.setText(format2);
    }

    @Override // q.f.a.c
    public void a(RecyclerView.ViewHolder viewHolder, ObjectPropertyByYear objectPropertyByYear) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ObjectPropertyByYear objectPropertyByYear2 = objectPropertyByYear;
        if (cardViewHolder == null) {
            g.a("holder");
            throw null;
        } else if (objectPropertyByYear2 == null) {
            g.a("item");
            throw null;
        } else {
            View view = cardViewHolder.itemView;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(ViewIds.frmCost);
            g.a((Object) frameLayout, "frmCost");
            frameLayout.setVisibility(8);
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStatisticPropertyByYear);
            g.a((Object) viewPager, "vpStatisticPropertyByYear");
            viewPager.setCurrentItem(objectPropertyByYear2.getCurrentTab());
            // Only tab 0 resets the segment control; other tabs keep whatever position the control
            // already shows.
            if (objectPropertyByYear2.getCurrentTab() == 0) {
                ((FiveSegmentTextView) view.findViewById(ViewIds.stvTab)).updatePosition(FiveSegmentTextView.Position.LEFT);
            }
            View view2 = cardViewHolder.itemView;
            g.a((Object) view2, "holder.itemView");
            showPeriod(view2);
            // The loading flag is cleared after the reload so later rebinds do not reload again.
            if (objectPropertyByYear2.isLoading()) {
                this.loader.reloadIfAdded();
                objectPropertyByYear2.setLoading(false);
            }
        }
    }

    @Override // q.f.a.c
    public void a(RecyclerView.ViewHolder viewHolder, ObjectPropertyByYear objectPropertyByYear, List list) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ObjectPropertyByYear objectPropertyByYear2 = objectPropertyByYear;
        if (cardViewHolder == null) {
            g.a("holder");
            throw null;
        } else if (objectPropertyByYear2 == null) {
            g.a("item");
            throw null;
        } else if (list == null) {
            g.a("payloads");
            throw null;
        } else if (!list.isEmpty() && (list.get(0) instanceof Boolean)) {
            View view = cardViewHolder.itemView;
            g.a((Object) view, "holder.itemView");
            showPeriod(view);
            if (!objectPropertyByYear2.isLoading() || objectPropertyByYear2.getCurrentTab() != 0) {
                return;
            }
            this.loader.reloadIfAdded();
        } else {
            a(cardViewHolder, objectPropertyByYear2);
        }
    }

    @Override // q.f.a.c
    public RecyclerView.ViewHolder a(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (layoutInflater == null) {
            g.a("inflater");
            throw null;
        } else if (viewGroup != null) {
            View inflate = layoutInflater.inflate(R.layout.item_assets_by_year, viewGroup, false);
            g.a((Object) inflate, "inflater.inflate(R.layou…s_by_year, parent, false)");
            CardViewHolder cardViewHolder = new CardViewHolder(inflate);
            View view = cardViewHolder.itemView;
            g.a((Object) view, "this");
            try {
                ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpStatisticPropertyByYear);
                g.a((Object) viewPager, "view.vpStatisticPropertyByYear");
                p.k.a.h fragmentManager = this.childFragmentManager;
                ArrayList asList = q.i.a.a.b.e.b.a(new BaseFragment[]{this.loader});
                viewPager.setAdapter(new PublicPropertyPagerAdapter(fragmentManager, asList));
                ViewPager viewPager2 = (ViewPager) view.findViewById(ViewIds.vpStatisticPropertyByYear);
                g.a((Object) viewPager2, "view.vpStatisticPropertyByYear");
                // With only one page, the offscreen limit of 1 keeps that page attached.
                viewPager2.setOffscreenPageLimit(1);
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            try {
                ((FiveSegmentTextView) view.findViewById(ViewIds.stvTab)).positionListener = new AssetsTabListener(this, view);
                ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
                g.a((Object) imageView, "view.ivFilter");
                q.i.a.a.b.e.b.a(imageView, new ReportClickAction(this));
            } catch (Exception e2) {
                AppUtils.instance.logException(e2);
            }
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ViewIds.rlContent);
            g.a((Object) relativeLayout, "rlContent");
            // The no-op click on rlContent makes the content area consume taps.
            q.i.a.a.b.e.b.a(relativeLayout, NoOpClickAction.instance);
            return cardViewHolder;
        } else {
            g.a("parent");
            throw null;
        }
    }
}
