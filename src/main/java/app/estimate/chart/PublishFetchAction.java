/*
 * A function, run with a PublishView, that fetches the publish list for the stored request and
 * keeps at most one such request per presenter.
 */
package app.estimate.chart;

import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;


import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

import app.mvp.RequestManager;

public final class PublishFetchAction extends Lambda<Unit> implements Function1<PublishView, Unit> {
    public final PublishPresenter presenter;
    public final EstimateRevenueRequest request;

    public PublishFetchAction(PublishPresenter presenter, EstimateRevenueRequest request) {
        super(1);
        this.request = request;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PublishView view) {
        // The earlier request is disposed first, so an older response can no longer reach the view
        // after a newer request starts.
        Disposable previous = this.presenter.disposable;
        if (previous != null) {
            previous.dispose();
        }
        // The new Disposable is stored so the next invocation can cancel it; results go to a new
        // PublishCallback for the same view.
        this.presenter.disposable = RequestManager.instance.executeRequest(view, this.presenter.apiProvider.getFAPublishList(this.request), new PublishCallback(view), false);
        return Unit.INSTANCE;
    }
}
