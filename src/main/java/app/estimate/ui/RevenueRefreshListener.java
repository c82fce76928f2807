package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Refresh click: it sends the card's current tab to the callback again, when one is set.
 */
public final class RevenueRefreshListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final RevenueEstimateDelegate owner;

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         TabCallback callback = this.owner.callback;
         if (callback != null) {
            callback.onFilterClick(this.owner.selectedTab);
         }

         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }

   public RevenueRefreshListener(RevenueEstimateDelegate owner) {
      super(1);
      this.owner = owner;
   }
}
