/*
 * Presenter that starts the general estimate and FA general list requests for an attached
 * EstimateView. Each load method queues an action through ifViewAttached. The action disposes the
 * previous request of the same kind, then starts a new one through RequestManager with a callback
 * that reports back to the view. One Disposable per kind means a repeated load replaces an
 * in-flight request of that kind, while the two kinds run independently.
 */
package app.estimate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import app.mvp.BasePresenter;
import app.mvp.RequestManager;

public final class EstimatePresenter extends BasePresenter<EstimateView> {
    /**
     * Handle of the latest general estimate request; null until the first load.
     */
    public Disposable generalDisposable;
    /**
     * Handle of the latest FA general list request; null until the first load.
     */
    public Disposable faGeneralDisposable;

    public void loadEstimateGeneral() {
        ifViewAttached(new LoadEstimateGeneralAction());
    }

    public void loadFAGeneralList() {
        ifViewAttached(new LoadFAGeneralAction());
    }

    public final class LoadEstimateGeneralAction extends Lambda<Unit> implements Function1<EstimateView, Unit> {
        LoadEstimateGeneralAction() {
            super(1);
        }

        @Override
        public Unit invoke(EstimateView estimateView) {
            if (estimateView != null) {
                // Disposing first keeps the earlier request's callback from reaching the view once
                // a new request has been issued.
                Disposable disposable = EstimatePresenter.this.generalDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                EstimatePresenter estimatePresenter = EstimatePresenter.this;
                estimatePresenter.generalDisposable = RequestManager.instance.executeRequest(estimateView, estimatePresenter.apiProvider.getEstimateGeneral(), new EstimateGeneralCallback(estimateView), false);
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }

    public final class LoadFAGeneralAction extends Lambda<Unit> implements Function1<EstimateView, Unit> {
        LoadFAGeneralAction() {
            super(1);
        }

        @Override
        public Unit invoke(EstimateView estimateView) {
            if (estimateView != null) {
                Disposable disposable = EstimatePresenter.this.faGeneralDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                EstimatePresenter estimatePresenter = EstimatePresenter.this;
                estimatePresenter.faGeneralDisposable = RequestManager.instance.executeRequest(estimateView, estimatePresenter.apiProvider.getFAGeneralList(), new FAGeneralCallback(estimateView), false);
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
