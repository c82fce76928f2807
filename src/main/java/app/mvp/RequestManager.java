/*
 * Starts API requests for a view and tracks them in shared static state: a pending list of
 * RequestHolders, a global CompositeDisposable, the in-flight token refresh and a refresh counter.
 * executeRequest subscribes a RequestObserver, which later removes the holder. On a 401 that
 * observer uses authDisposable and retryCount to refresh the token or to give up through
 * showSessionExpired.
 */
package app.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.model.BaseResponse;
import app.update.AppUtils;
import app.view.callback.LoadCallback;
import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum;

public final class RequestManager {

    /**
     * The running token refresh, set by RequestObserver; a new refresh starts only while this is
     * null or disposed.
     */
    public static Disposable authDisposable;

    /**
     * Incremented for each refresh started and decremented three seconds later, so it counts the
     * refreshes started in the last three seconds.
     */
    public static int retryCount = 0;

    public static final RequestManager instance = new RequestManager();

    /**
     * Holders are added on execute and removed when a response arrives or a request fails with
     * anything but a 401.
     */
    public static final LinkedList<RequestHolder<?>> pendingRequests = new LinkedList<>();

    public static ApiService apiProvider = ApiClient.apiService();

    public static CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final <D> Disposable executeRequest(BaseView v, Observable<BaseResponse<D>> observable, LoadCallback<D> callback, boolean showLoading) {
        if (v == null) {
            Intrinsics.throwJavaNpe("v");
            throw null;
        }
        if (observable == null) {
            Intrinsics.throwJavaNpe("observable");
            throw null;
        }
        // When offline, nothing is subscribed and null is returned; the callback still gets the
        // loading flag, a null message and onRetry.
        if (!AppUtils.instance.isNetworkConnected(MisaApplication.Companion.getInstance())) {
            if (callback != null) {
                callback.onLoadingChanged(showLoading);
            }
            if (callback != null) {
                callback.onMessage((String) null);
            }
            if (callback != null) {
                callback.onRetry();
            }
            return null;
        }
        if (callback != null) {
            callback.onStart();
        }
        RequestHolder holder = new RequestHolder<>(observable, v, callback);
        pendingRequests.add(holder);
        Observable<BaseResponse<D>> scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RequestObserver observer = new RequestObserver(holder, callback, v, showLoading);
        scheduled.subscribe(observer);
        // The request is tracked both per view and globally, so closing the view or a 401 can
        // cancel it.
        v.getDisposables().add(observer);
        compositeDisposable.add(observer);
        return observer;
    }

    public final void showSessionExpired() {
        AppUtils.instance.logout(MisaApplication.Companion.getInstance());
        MisaApplication application = MisaApplication.Companion.getInstance();
        String message = MisaApplication.Companion.getInstance().getString(R.string.session_expired);
        Intrinsics.checkNotNullExpressionValue(message, "mInstance.getString(R.string.session_expired)");
        AppUtils.instance.showToast(application, message, ToastTypeEnum.ERROR, 0);
    }
}
