/*
 * Runs one login attempt against the attached LoginView. When offline it reports no connection;
 * otherwise it shows loading and sends the LoginParam through the API provider, with a
 * LoginCallback receiving the outcome. The subscribing observer is added to the view's disposables
 * and stored on the presenter, so the next attempt from LoginFragment.doLogin can dispose it.
 */
package app.ui.login;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.mvp.LoginMisaIdObserver;
import app.mvp.RequestManager;
import app.api.model.BaseResponse;
import app.view.callback.LoadCallback;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.extensions.ViewExtensions;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

public final class LoginAction extends Lambda<Unit> implements Function1<LoginView, Unit> {
    @Override
    public Unit invoke(LoginView loginView) {
        LoginMisaIdObserver observer = null;
        LoadCallback<LoginMisaIdResponse> loginCallback = new LoginCallback(this, loginView);

        // When offline, no request is made and observer stays null, so presenter.disposable is
        // cleared below.
        if (!AppUtils.instance.isNetworkConnected(MisaApplication.companion.getAppContext())) {
            ViewExtensions.handleNoConnection$default(loginCallback, false, 1, null);
            loginCallback.onRetry();
        } else {
            loginCallback.onStart();
            // Network work runs on the io scheduler, and results are delivered on the main thread,
            // where the callback updates views.
            Observable<BaseResponse<String>> request = RequestManager.apiProvider.login(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observer = new LoginMisaIdObserver(loginCallback);
            request.subscribe(observer);
            // The view's disposables may be null, and then only the presenter's reference can stop
            // the request.
            CompositeDisposable compositeDisposable = loginView.getDisposables();
            if (compositeDisposable != null) {
                compositeDisposable.add(observer);
            }
        }
        presenter.disposable = observer;
        return Unit.INSTANCE;
    }

    public LoginAction
    (
        LoginPresenter presenter,
        LoginParam param
    )
    {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    public final LoginPresenter presenter;

    public final LoginParam param;
}
