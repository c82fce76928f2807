/*
 * Fills the public asset situation card from the first FAGeneralResponse of an
 * ObjectPublicPropertySituation. It shows quantity, remaining amount and original price as
 * formatted text, a progress bar with the remaining amount as a percentage of the original price,
 * and two titles that carry the currency unit. Amounts are formatted with
 * MisaApplication.rateCurrencyType, or Million when that is unset. Each bind also wires the filter
 * icon to SituationFilterClick, which reports to the TabCallback given to the constructor. An
 * exception during binding is logged and leaves the card partly filled.
 */
package app.estimate.ui;

import com.drakeet.multitype.ItemViewBinder;
import app.extensions.ViewExtensions;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

import java.util.ArrayList;
import java.util.Arrays;

import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import app.update.AppUtils;
import app.view.callback.TabCallback;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.model.ObjectPublicPropertySituation;
import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;

public final class PublicSituationDelegate extends ItemViewBinder {
   /**
    * May be null, in which case SituationFilterClick ignores the click.
    */
   public TabCallback listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
      CardViewHolder holder = (CardViewHolder)viewHolder;
      ObjectPublicPropertySituation situation = (ObjectPublicPropertySituation)data;
      // A null holder or situation throws NullPointerException before the try, so these cases are
      // not logged.
      if (holder == null) {
         throw null;
      } else if (situation == null) {
         throw null;
      } else {
      try {
         View view = holder.itemView;
         FAGeneralResponse response = null;
         ArrayList<FAGeneralResponse> items = situation.getItem();
         int size;
         if (items != null) {
            size = items.size();
         } else {
            size = 0;
         }

         // With no items (a null or empty list), the text views, bar and titles keep whatever they
         // showed before; only the filter click below is wired.
         if (size > 0) {
            items = situation.getItem();
            if (items != null) {
               response = items.get(0);
            }

            TextView propertyView = (TextView)view.findViewById(ViewIds.tvProperty);
            AppUtils utils = AppUtils.instance;
            // Only the first element is shown; any further items are ignored.
            propertyView.setText(utils.formatNumberPattern(response != null ? response.getQuantity() : null));
            TextView amountView = (AutofitTextView)view.findViewById(ViewIds.tvRemain);
            AppUtils formatter = AppUtils.instance;
            double amount;
            // A missing response or a missing remaining amount is displayed as 0.0.
            if (response != null) {
               Double remainingAmount = response.getRemainingAmount();
               amount = 0.0;
               if (remainingAmount != null) {
                  amount = remainingAmount;
               }
            } else {
               amount = 0.0;
            }

            // The currency type is read again for each amount, so both amounts use the setting
            // current at bind time, with Million as the fallback.
            CurrencyType currencyType = MisaApplication.rateCurrencyType;
            if (currencyType == null) {
               currencyType = CurrencyType.Million;
            }

            amountView.setText(formatter.formatCurrency(amount, currencyType.getType()));
            amountView = (AutofitTextView)view.findViewById(ViewIds.tvTotalPrice);
            formatter = AppUtils.instance;
            if (response != null) {
               Double orgPrice = response.getOrgPrice();
               amount = 0.0;
               if (orgPrice != null) {
                  amount = orgPrice;
               }
            } else {
               amount = 0.0;
            }

            currencyType = MisaApplication.rateCurrencyType;
            if (currencyType == null) {
               currencyType = CurrencyType.Million;
            }

            amountView.setText(formatter.formatCurrency(amount, currencyType.getType()));
            AnimateHorizontalProgressBar progressBar = (AnimateHorizontalProgressBar)view.findViewById(ViewIds.progressBarMus);
            // A maximum of 100 makes the progress value a whole percentage.
            progressBar.setMax(100);
            Integer progress;
            // Progress is remaining divided by original price, times 100, truncated by the int
            // cast. For example, 25.0 remaining of 80.0 gives 31.25, shown as 31. A missing
            // response or remaining amount gives 0.
            if (response != null) {
               Double remainingAmount = response.getRemainingAmount();
               amount = 0.0;
               if (remainingAmount != null) {
                  Double orgPrice = response.getOrgPrice();
                  if (orgPrice != null) {
                     amount = orgPrice;
                  }

                  progress = (int)(remainingAmount / amount * 100);
               } else {
                  progress = null;
               }
            } else {
               progress = null;
            }

            AnimateHorizontalProgressBar animatedBar = (AnimateHorizontalProgressBar)view.findViewById(ViewIds.progressBarMus);
            int progressValue;
            if (progress != null) {
               progressValue = progress;
            } else {
               progressValue = 0;
            }

            animatedBar.setProgressWithAnim(progressValue);
            TextView totalTitleView = (TextView)view.findViewById(ViewIds.tvTitleTotalOrgPrice);
            String totalTitleFormat = view.getContext().getString(R.string.total_price_origin);
            // The unit is the lower-cased unit name of the current currency type, or null when the
            // type or its name is missing. It is passed as the single format argument.
            CurrencyType unitType = MisaApplication.rateCurrencyType;
            String unit;
            if (unitType != null) {
               String unitName = unitType.getUnit();
               unit = null;
               if (unitName != null) {
                  unitName = unitName.toLowerCase();
                  unit = unitName;
               }
            } else {
               unit = null;
            }

            Object[] totalArgs = new Object[]{unit};
            // Arrays.copyOf with length 1 keeps the one-element array as is, and it is passed as
            // the varargs of String.format.
            String totalTitle = String.format(totalTitleFormat, Arrays.copyOf(totalArgs, 1));
            totalTitleView.setText(totalTitle);
            TextView remainTitleView = (TextView)view.findViewById(ViewIds.tvTitleRemain);
            String remainTitleFormat = view.getContext().getString(R.string.money_remain);
            unitType = MisaApplication.rateCurrencyType;
            unit = null;
            if (unitType != null) {
               String unitName = unitType.getUnit();
               if (unitName != null) {
                  unitName = unitName.toLowerCase();
                  unit = unitName;
               }
            }

            String remainTitle = String.format(remainTitleFormat, Arrays.copyOf(new Object[]{unit}, 1));
            remainTitleView.setText(remainTitle);
         }

         // The filter icon is wired even when there are no items. Its own try logs a wiring
         // failure without affecting the filled views; the outer catch covers the filling above.
         try {
            ImageView filterView = (ImageView)view.findViewById(ViewIds.ivFilter);
            ViewExtensions.setOnClick(filterView, new SituationFilterClick(this));
         } catch (Exception e) {
            AppUtils.instance.logException(e);
         }
         } catch (Exception e) {
         AppUtils.instance.logException(e);
         }

      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      if (inflater == null) {
         throw null;
      } else if (parent == null) {
         throw null;
      } else {
         // Creation only inflates the layout; all view lookups and listeners are done at bind
         // time.
         View view = inflater.inflate(R.layout.item_public_assets_situation, parent, false);
         return new CardViewHolder(view);
      }
   }

   public PublicSituationDelegate(TabCallback listener) {
      this.listener = listener;
   }
}
