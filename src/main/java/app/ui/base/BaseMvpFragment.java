/*
 * Adds a presenter to BaseFragment. The presenter is created once in onCreate, attached to this
 * fragment as its view after the base view setup, and detached before the base teardown, so it
 * lives as long as the fragment while seeing only live views.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.mvp.Presenter;

/**
 * màn hình base có sử dụng mô hình mvp
 */

public abstract class BaseMvpFragment<V, P extends Presenter<V>> extends BaseFragment {

  public P presenter;

  //<editor-fold defaultstate="collapsed" desc="Life cycle">
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((P) presenter).attachView((V) this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = createPresenter();
  }

  @Override
  public void onDestroyView() {
    ((P) presenter).detachView();
    super.onDestroyView();
    clearViews();
  }

  public abstract P createPresenter();

  public final P getPresenter() {
    return presenter;
  }
  //</editor-fold>
}
