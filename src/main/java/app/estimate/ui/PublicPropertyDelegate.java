/*
 * Binds the public property card in a MultiType list. onCreateViewHolder inflates the card, puts
 * the delegate's single PublicAssetsFragment into the card's ViewPager, and wires the tab and
 * filter controls. The two onBindViewHolder overloads then push an ObjectPublicProperty's tab and
 * loading state into that view. bindPeriodText rebuilds the period label on every bind, using the
 * report range of a JSON request cached in AppPreferences. The fragment, the child FragmentManager
 * and the tab state live on the delegate, so every card it creates shares them.
 */
package app.estimate.ui;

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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.estimate.chart.PublicAssetsFragment;
import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.PublicPropertyPagerAdapter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.ui.base.BaseFragment;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.ObjectPublicProperty;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Card delegate for the public property item; it owns one PublicAssetsFragment, shared by every card
 * it binds or creates.
 */
public final class PublicPropertyDelegate extends ItemViewBinder {
   public Context context;
   public FragmentManager childFragmentManager;
   /**
    * Created once in the constructor and reused. Each holder made by onCreateViewHolder gets a new
    * pager adapter around this same instance, and binds reload it through reloadIfAdded.
    */
   public PublicAssetsFragment page;
   /**
    * Starts at LEFT. The tab listener built in onCreateViewHolder receives this delegate, not a
    * copy of the value.
    */
   public SegmentTextView.Position selectedTab;
   public TabCallback filterListener;

   public PublicPropertyDelegate(Context context, FragmentManager childFragmentManager, TabCallback filterListener) {
      // A null manager throws NullPointerException. Context and filterListener may be null; a null
      // context leaves the period label empty.
      if (childFragmentManager == null) {
         throw null;
      } else {
         this.context = context;
         this.childFragmentManager = childFragmentManager;
         this.filterListener = filterListener;
         this.page = new PublicAssetsFragment();
         this.selectedTab = SegmentTextView.Position.LEFT;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
      CardViewHolder holder = (CardViewHolder)viewHolder;
      ObjectPublicProperty property = (ObjectPublicProperty)data;
      if (holder == null) {
         throw null;
      } else if (property == null) {
         throw null;
      } else {
      // The cost frame is hidden on every full bind, whatever the model holds.
      FrameLayout costLayout = (FrameLayout)holder.itemView.findViewById(ViewIds.frmCost);
      costLayout.setVisibility(View.GONE);
      ViewPager pager = (ViewPager)holder.itemView.findViewById(ViewIds.vpPublicProperty);
      // The pager and the segment follow the model's stored tab. Only tab 0 forces the segment
      // back to LEFT, so any other tab keeps whatever position the segment already shows.
      pager.setCurrentItem(property.getCurrentTab());
      if (property.getCurrentTab() == 0) {
         SegmentTextView tabView = (SegmentTextView)holder.itemView.findViewById(ViewIds.stvTab);
         tabView.updatePosition(SegmentTextView.Position.LEFT);
      }

      this.bindPeriodText(holder.itemView);
      // The loading flag is consumed here. Clearing it after the reload means a later full bind of
      // the same item does not reload the fragment again.
      if (property.isLoading()) {
         this.page.reloadIfAdded();
         property.setLoading(false);
      }

      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data, List payloads) {
      CardViewHolder holder = (CardViewHolder)viewHolder;
      ObjectPublicProperty property = (ObjectPublicProperty)data;
      if (holder == null) {
         throw null;
      } else if (property == null) {
         throw null;
      } else if (payloads == null) {
         throw null;
      } else if (!payloads.isEmpty() && payloads.get(0) instanceof Boolean) {
         this.bindPeriodText(holder.itemView);
         if (property.isLoading()) {
            if (property.getCurrentTab() == 0) {
               this.page.reloadIfAdded();
            }
         }
      } else {
         this.onBindViewHolder(holder, property);
      }
   }

   public final void bindPeriodText(View view) {
      // A null preference store throws NullPointerException before anything is read.
      SharedPreferences sharedPreferences = AppPreferences.prefs;
      SharedPreferences preferences;
      if (sharedPreferences != null)       {
         preferences = sharedPreferences;
      } else {
         throw null;
      }

      boolean isEmpty = false;
      String cached = preferences.getString("CACHE_PUBLIC_ASSETS", null);
      EstimateRevenueRequest request;
      // A missing or empty cached string skips parsing, so request stays null and the default
      // title is used.
      if (cached != null && cached.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         // Parsing is lenient, and any exception it throws becomes a null request. A corrupt cache
         // entry therefore gives the default title instead of failing the bind.
         try {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            request = builder.create().fromJson(cached, new EstimateRevenueRequestTypeToken().getType());
         } catch (Exception e) {
            request = null;
         }
      } else {
         request = null;
      }

      TextView periodView = (TextView)view.findViewById(ViewIds.tvPeriod);
      Context context = this.context;
      String periodText = null;
      // Without a context the label is set to null, which a TextView shows as empty.
      if (context != null) {
         TimeFilterEnum reportRange = request != null ? request.getReportRange() : null;
         // With no request, the title is This year, the range a request without one has.
         periodText = context.getString(reportRange != null ? reportRange.getTitle() : TimeFilterEnum.THIS_YEAR.getTitle());
      }
      periodView.setText(periodText);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      if (inflater == null) {
         throw null;
      } else if (parent == null) {
         throw null;
      } else {
         View view = inflater.inflate(R.layout.item_public_assets, parent, false);
         CardViewHolder holder = new CardViewHolder(view);
         View itemView = holder.itemView;

         // Pager setup has its own try. If it fails, the exception is logged and the tab and
         // filter wiring below still runs.
         try {
         ViewPager pager = (ViewPager)itemView.findViewById(ViewIds.vpPublicProperty);
         FragmentManager fragmentManager = this.childFragmentManager;
         // The adapter holds one page, the shared fragment, and uses the child manager passed to
         // the constructor.
         PublicPropertyPagerAdapter adapter = new PublicPropertyPagerAdapter(fragmentManager, ViewExtensions.arrayListOf(new BaseFragment[]{this.page}));
         pager.setAdapter(adapter);
         ViewPager pagerView = (ViewPager)itemView.findViewById(ViewIds.vpPublicProperty);
         pagerView.setOffscreenPageLimit(1);
         } catch (Exception e) {
            AppUtils.instance.logException(e);
         }

         try {
            SegmentTextView tabView = (SegmentTextView)itemView.findViewById(ViewIds.stvTab);
            // Tab changes and filter clicks go to helper listeners that keep a reference to this
            // delegate. The tab listener also gets the item view so it can reach the card's other
            // views.
            tabView.positionListener = new PublicPropertyTabListener(this, itemView);
            ImageView filterView = (ImageView)itemView.findViewById(ViewIds.ivFilter);
            ViewExtensions.setOnClick(filterView, new PublicPropertyFilterClickListener(this));
         } catch (Exception e) {
            AppUtils.instance.logException(e);
         }

         // This sits outside both try blocks, so a failure here propagates out of
         // onCreateViewHolder.
         RelativeLayout contentLayout = (RelativeLayout)itemView.findViewById(ViewIds.rlContent);
         ViewExtensions.setOnClick(contentLayout, NoOpViewAction.instance);
         return holder;
      }
   }
}
