package app.estimate.revenue2;

import app.mvp.BasePresenter;
import r.a.k.b;

/**
 * Holds the in-flight estimate request so it can be cancelled.
 */
public final class EstimateViewState extends BasePresenter<SituationView> {
  public b disposable;
}
