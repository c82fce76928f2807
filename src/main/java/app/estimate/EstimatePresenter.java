package app.estimate;

import s.m.b.l;
import s.m.c.h;

import app.mvp.BasePresenter;
import app.mvp.RequestManager;

/**
 * Presenter for the estimate overview; keeps one disposable per request type so a repeat call
 * replaces the one in flight.
 */
public final class EstimatePresenter extends BasePresenter<EstimateView> {
    public r.a.k.b generalDisposable;
    public r.a.k.b revenueDisposable;

    /**
     * Runs only while a view is attached; otherwise the load is skipped.
     */
    public void loadEstimateGeneral() {
        ifViewAttached(new LoadEstimateGeneralAction());
    }

    public void loadFAGeneralList() {
        ifViewAttached(new LoadFAGeneralAction());
    }

    public final class LoadEstimateGeneralAction extends h implements l<EstimateView, s.g> {
        LoadEstimateGeneralAction() {
            super(1);
        }

        @Override
        public s.g a(EstimateView estimateView) {
            if (estimateView != null) {
                // Disposes the previous general request first, so a late response from it cannot
                // overwrite newer data.
                r.a.k.b disposable = EstimatePresenter.this.generalDisposable;
                if (disposable != null) {
                    disposable.b();
                }
                EstimatePresenter estimatePresenter = EstimatePresenter.this;
                // The new disposable is stored so the next load can cancel it.
                estimatePresenter.generalDisposable = RequestManager.instance.executeRequest(estimateView, estimatePresenter.apiProvider.getEstimateGeneral(), new EstimateGeneralCallback(estimateView), false);
                return s.g.a;
            }
            s.m.c.g.a("it");
            throw null;
        }
    }

    /**
     * Despite the field name, this action tracks the FA general list request in revenueDisposable.
     */
    public final class LoadFAGeneralAction extends h implements l<EstimateView, s.g> {
        LoadFAGeneralAction() {
            super(1);
        }

        @Override
        public s.g a(EstimateView estimateView) {
            if (estimateView != null) {
                // Cancels any earlier list request before starting a new one.
                r.a.k.b disposable = EstimatePresenter.this.revenueDisposable;
                if (disposable != null) {
                    disposable.b();
                }
                EstimatePresenter estimatePresenter = EstimatePresenter.this;
                estimatePresenter.revenueDisposable = RequestManager.instance.executeRequest(estimateView, estimatePresenter.apiProvider.getFAGeneralList(), new FAGeneralCallback(estimateView), false);
                return s.g.a;
            }
            s.m.c.g.a("it");
            throw null;
        }
    }
}
