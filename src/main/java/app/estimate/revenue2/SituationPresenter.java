/*
 * Presenter for SituationView; holds the Disposable of the running estimate request.
 */
package app.estimate.revenue2;

import app.mvp.BasePresenter;
import io.reactivex.disposables.Disposable;

public final class SituationPresenter extends BasePresenter<SituationView> {
  public Disposable disposable;
}
