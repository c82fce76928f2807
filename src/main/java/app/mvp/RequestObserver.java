/*
 * Observer for requests started by RequestManager. A response removes its holder from the pending
 * list and passes the data to onSuccess only when status is 1; otherwise it shows the generic
 * error message. An HTTP 401 cancels every globally tracked request. Unless a refresh is already
 * running, it then posts the stored access and refresh tokens to the token API and records that
 * call in RequestManager.authDisposable. Other errors go to the callback and remove the holder.
 * All observers share the refresh and the retry count through RequestManager's static fields.
 */
package app.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.params.RefreshTokenParam;

import app.api.ApiClient;
import app.api.TokenApi;
import app.api.model.BaseResponse;
import app.prefs.AppPreferences;
import app.view.callback.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.GsonBuilder;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RequestObserver extends DisposableObserver {

    public final RequestHolder holder;
    public final LoadCallback callback;
    public final BaseView view;
    /**
     * When true, failures also reach onFailure; it does not affect onMessage or onRetry.
     */
    public final boolean showLoading;

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response == null) {
            Intrinsics.throwJavaNpe("response");
            throw null;
        }
        // The holder is removed before the status check, so a failed status also leaves the
        // pending list.
        RequestManager.pendingRequests.remove(this.holder);
        Integer status = response.status;
        if (status != null && status.intValue() == 1) {
            if (callback != null) {
                callback.onSuccess(response.data);
                return;
            }
            return;
        }
        // Any status other than 1, including null, shows the generic error, and the server message
        // is ignored.
        if (callback != null) {
            callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        } else if ((e instanceof HttpException) && ((HttpException) e).code() == 401) {
            BaseView baseView = this.view;
            // The view is required here because the refresh call is attached to its disposables.
            if (baseView == null) {
                Intrinsics.throwJavaNpe("v");
                throw null;
            }
            // Disposing cancels every request started through executeRequest. A fresh container is
            // needed because a disposed one disposes anything added to it later.
            RequestManager.compositeDisposable.dispose();
            RequestManager.compositeDisposable = new CompositeDisposable();

            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            prefs.getString("CACHE_APP_REFRESH_TOKEN", null);
            Disposable runningRefresh = RequestManager.authDisposable;
            // While a refresh is in flight, further 401s cancel requests but start no second
            // refresh.
            if (runningRefresh == null || runningRefresh.isDisposed()) {
                // Call the API to get the new AccessToken
                // Counts refresh attempts inside the three second window.
                RequestManager.retryCount = RequestManager.retryCount + 1;
                SharedPreferences tokenPrefs = AppPreferences.prefs;
                if (tokenPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String token = tokenPrefs.getString("CACHE_APP_TOKEN", null);
                SharedPreferences refreshPrefs = AppPreferences.prefs;
                if (refreshPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String refreshToken = refreshPrefs.getString("CACHE_APP_REFRESH_TOKEN", null);
                // The token client is built once and cached in ApiClient.tokenApi. It uses 30
                // second timeouts, lenient Gson and the RxJava2 call adapter on the same base URL.
                if (ApiClient.tokenApi == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                    clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(ApiClient.baseUrl);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilder.create());
                    retrofitBuilder.addConverterFactory(converterFactory);
                    retrofitBuilder.client(clientBuilder.build());
                    ApiClient.tokenApi = retrofitBuilder.build().create(TokenApi.class);
                }
                TokenApi refreshTokenService = ApiClient.tokenApi;
                if (refreshTokenService == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Either token is null when it is absent from preferences.
                RefreshTokenParam param = new RefreshTokenParam(refreshToken, token);
                Observable<BaseResponse<String>> observable = refreshTokenService.refreshAccessToken(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                ResponseObserver refreshObserver = new ResponseObserver();
                observable.subscribe(refreshObserver);
                // Stored so the next 401 sees a refresh in flight, and so this refresh can be
                // cancelled below.
                RequestManager.authDisposable = refreshObserver;
                // After three seconds RetryDecrementConsumer lowers retryCount, undoing this
                // attempt's increment.
                Observable.just("").delay(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RetryDecrementConsumer.instance);
                // Example: a fourth refresh started within three seconds makes retryCount 4, which
                // exceeds 3. The new refresh is then cancelled and the user is logged out with a
                // session expired toast.
                if (RequestManager.retryCount > 3) {
                    Disposable newRefresh = RequestManager.authDisposable;
                    if (newRefresh != null) {
                        newRefresh.dispose();
                    }
                    RequestManager.instance.showSessionExpired();
                } else {
                    Disposable newRefresh = RequestManager.authDisposable;
                    if (newRefresh != null) {
                        // Otherwise the refresh is tied to the view, so closing the view cancels
                        // the call.
                        baseView.getDisposables().add(newRefresh);
                    }
                }
            }
        } else {
            if (this.showLoading) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            if (callback != null) {
                callback.onMessage((String) null);
            }
            if (callback != null) {
                callback.onRetry();
            }
            // Non-401 failures leave the pending list here, after the callback has been told.
            RequestManager.pendingRequests.remove(this.holder);
            Log.d("TAG", "Test Authentication onError: ");
        }
    }

    @Override
    public void onComplete() {
        // Completion also calls onRetry, the same as the error path.
        if (callback != null) {
            callback.onRetry();
        }
    }

    public RequestObserver(RequestHolder holder,
                           LoadCallback callback,
                           BaseView view,
                           boolean showLoading) {
        this.holder = holder;
        this.callback = callback;
        this.view = view;
        this.showLoading = showLoading;
    }
}
