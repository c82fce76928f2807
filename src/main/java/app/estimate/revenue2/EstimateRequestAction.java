package app.estimate.revenue2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import app.mvp.RequestManager;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * A one-argument function run against the view; each run replaces the request stored on the
 * presenter.
 */
public final class EstimateRequestAction extends Lambda<Unit> implements Function1<SituationView, Unit> {
   public final SituationPresenter presenter;
   public final EstimateRevenueRequest request;

   @Override
   public final Unit invoke(SituationView it) {
      // a running request is cancelled before a new one starts
      Disposable disposable = this.presenter.disposable;
      if (disposable != null) {
         // Disposing the old subscription keeps a late response from an earlier request from
         // reaching the view after the new one.
         disposable.dispose();
      }

      SituationPresenter presenter = this.presenter;
      // The disposable is stored so the next run can cancel this request.
      presenter.disposable = RequestManager.instance.executeRequest(it, presenter.apiProvider.estimateRevenue(this.request), new RevenueResultCallback(it), false);
      return Unit.INSTANCE;
   }

   public EstimateRequestAction(SituationPresenter presenter, EstimateRevenueRequest request) {
      super(1);
      this.presenter = presenter;
      this.request = request;
   }
}
