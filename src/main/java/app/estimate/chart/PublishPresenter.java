/*
 * Presenter for PublishView that holds the Disposable of its current publish-list request.
 */
package app.estimate.chart;

import io.reactivex.disposables.Disposable;
import app.mvp.BasePresenter;

public final class PublishPresenter extends BasePresenter<PublishView> {
    public Disposable disposable;
}
