package app.estimate.chart;

import s.m.b.l;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

import app.mvp.RequestManager;

public final class PublishFetchAction extends s.m.c.h implements l<PublishView, s.g> {
    public final PublishPresenter presenter;
    public final EstimateRevenueRequest request;

    public PublishFetchAction(PublishPresenter presenter, EstimateRevenueRequest request) {
        super(1);
        this.request = request;
        this.presenter = presenter;
    }

    @Override
    public Object a(Object requestObject) {
        PublishView view = (PublishView) requestObject;
        // Any earlier request is disposed first, so a slow older response cannot overwrite a newer
        // one.
        r.a.k.b previous = this.presenter.disposable;
        if (previous != null) {
            previous.b();
        }
        // The new handle is stored so that the next fetch can cancel it.
        this.presenter.disposable = RequestManager.instance.executeRequest(view, this.presenter.apiProvider.getFAPublishList(this.request), new PublishCallback(view), false);
        return s.g.a;
    }
}
