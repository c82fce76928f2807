package app.estimate.revenue2;

import r.a.k.b;
import s.g;
import s.m.b.l;
import s.m.c.h;

import app.mvp.RequestManager;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * A one-argument function run against the view; each run replaces the request stored on the
 * holder.
 */
public final class EstimateRequestAction extends h implements l {
   public final EstimateViewState holder;
   public final EstimateRevenueRequest request;

   @Override
   public Object a(Object it) {
      return this.invoke((SituationView)it);
   }

   public final g invoke(SituationView it) {
      // a running request is cancelled before a new one starts
      b disposable = this.holder.disposable;
      if (disposable != null) {
         // Disposing the old subscription keeps a late response from an earlier request from
         // reaching the view after the new one.
         disposable.b();
      }

      EstimateViewState presenter = this.holder;
      // The disposable is stored so the next run can cancel this request.
      presenter.disposable = RequestManager.executeRequest(it, presenter.apiProvider.estimateRevenue(this.request), new RevenueResultCallback(it), false);
      return g.a;
   }

   public EstimateRequestAction(EstimateViewState holder, EstimateRevenueRequest request) {
      super(1);
      this.holder = holder;
      this.request = request;
   }
}
