package app.mvp;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import t.a0;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.params.RefreshTokenParam;

import app.api.ApiClient;
import app.api.TokenApi;
import app.api.model.BaseResponse;
import app.prefs.AppPreferences;
import app.view.callback.LoadCallback;
import s.m.c.g;

import w.e0;
import w.i0;
import w.l;

/**
 * Observer for requests; a 401 error triggers a token refresh instead of reporting a failure.
 */
public final class RequestObserver extends r.a.o.a {

    public final RequestHolder holder;
    public final LoadCallback callback;
    public final BaseView view;
    public final boolean showLoading;

    @Override
    public void a(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response == null) {
            g.a("response");
            throw null;
        }
        RequestManager instance = RequestManager.instance;
        // Removed on every response, whether its status reports success or not.
        RequestManager.pendingRequests.remove(this.holder);
        Integer num = response.status;
        // Only status 1 counts as success; any other or missing status reports a generic error
        // message.
        if (num != null && num.intValue() == 1) {
            LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onSuccess(response.data);
                return;
            }
            return;
        }
        LoadCallback loadCallback2 = this.callback;
        if (loadCallback2 != null) {
            loadCallback2.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
        }
    }

    @Override
    public void a(Throwable th) {
        if (th == null) {
            g.a("e");
            throw null;
        } else if ((th instanceof l) && ((l) th).b == 401) {
            RequestManager instance = RequestManager.instance;
            BaseView baseView = this.view;
            if (baseView == null) {
                g.a("v");
                throw null;
            }
            // Every request in flight is cancelled, and a fresh set replaces the disposed one so
            // later requests can be added.
            RequestManager.compositeDisposable.b();
            RequestManager.compositeDisposable = new r.a.k.a();

            SharedPreferences prefs = AppPreferences.prefsShared;
            if (prefs == null) {
                g.b("prefsShared");
                throw null;
            }
            prefs.getString("CACHE_APP_REFRESH_TOKEN", null);
            r.a.k.b team = RequestManager.authDisposable;
            // Only one refresh at a time: a new one starts only when none exists or the last one
            // is disposed.
            if (team == null || team.c()) {
                // Call the API to get the new AccessToken
                RequestManager instance2 = RequestManager.instance;
                // Counts refresh attempts inside the three second window.
                RequestManager.retryCount = RequestManager.retryCount + 1;
                SharedPreferences tokenPrefs = AppPreferences.prefsShared;
                if (tokenPrefs == null) {
                    g.b("prefsShared");
                    throw null;
                }
                String token = tokenPrefs.getString("CACHE_APP_TOKEN", null);
                SharedPreferences refreshPrefs = AppPreferences.prefsShared;
                if (refreshPrefs == null) {
                    g.b("prefsShared");
                    throw null;
                }
                String refreshToken = refreshPrefs.getString("CACHE_APP_REFRESH_TOKEN", null);
                // The token client is built lazily once, with 30 second timeouts, and reused
                // afterwards.
                if (ApiClient.tokenApi == null) {
                    a0.a clientBuilder = new a0.a();
                    clientBuilder.b(30L, TimeUnit.SECONDS);
                    clientBuilder.a(30L, TimeUnit.SECONDS);
                    e0.b retrofitBuilder = new e0.b();
                    retrofitBuilder.a("https://api.example/");
                    w.j0.b.h callAdapterFactory = new w.j0.b.h(null, false);
                    List<w.c.a> callAdapterFactories = retrofitBuilder.e;
                    i0.a(callAdapterFactory, "factory == null");
                    callAdapterFactories.add(callAdapterFactory);
                    q.i.c.l gsonBuilder = new q.i.c.l();
                    gsonBuilder.j = true;
                    w.k0.a.a converterFactory = w.k0.a.a.a(gsonBuilder.a());
                    List<w.j.a> converterFactories = retrofitBuilder.d;
                    i0.a(converterFactory, "factory == null");
                    converterFactories.add(converterFactory);
                    retrofitBuilder.a(new a0(clientBuilder));
                    ApiClient.tokenApi = retrofitBuilder.a().a(TokenApi.class);
                }
                TokenApi refreshTokenService = ApiClient.tokenApi;
                if (refreshTokenService == null) {
                    g.a();
                    throw null;
                }
                RefreshTokenParam param = new RefreshTokenParam(refreshToken, token);
                r.a.e<BaseResponse<String>> observable = refreshTokenService.refreshAccessToken(param)
                        .b(r.a.p.a.b_3)
                        .a(r.a.j.a.a.a());

                // Stored as the auth subscription so concurrent 401s do not start another refresh.
                RefreshTokenObserver refreshToken2 = new RefreshTokenObserver();
                observable.a(refreshToken2);
                RequestManager instance4 = RequestManager.instance;
                RequestManager.authDisposable = refreshToken2;
                // Lower the retry count again after three seconds
                r.a.n.b.b.a("", "item is null");
                // The counter drops after three seconds, so only bursts of refreshes reach the
                // limit.
                new r.a.n.e.b.d_2("").a((long) 3L, TimeUnit.SECONDS).b(r.a.p.a.b_3).a(r.a.j.a.a.a()).a(RetryDecrementConsumer.instance);
                // A fourth attempt within the window cancels the refresh and ends the session.
                if (RequestManager.retryCount > 3) {
                    RequestManager instance5 = RequestManager.instance;
                    r.a.k.b team2 = RequestManager.authDisposable;
                    if (team2 != null) {
                        team2.b();
                    }
                    RequestManager.instance.showSessionExpired();
                } else {
                    r.a.k.b team3 = RequestManager.authDisposable;
                    if (team3 != null) {
                        // Bound to the view so the refresh is disposed along with that screen.
                        baseView.getDisposables().c(team3);
                    }
                }
            }
        } else {
            // The failure callback fires only for requests that showed loading, but the message
            // and retry prompt always follow.
            if (this.showLoading) {
                LoadCallback loadCallback = this.callback;
                if (loadCallback != null) {
                    loadCallback.onFailure(th);
                }
            }

            LoadCallback loadCallback2 = this.callback;
            if (loadCallback2 != null) {
                loadCallback2.onMessage((String) null);
            }
            LoadCallback loadCallback3 = this.callback;
            if (loadCallback3 != null) {
                loadCallback3.onRetry();
            }
            RequestManager instance6 = RequestManager.instance;
            RequestManager.pendingRequests.remove(this.holder);
            Log.d("TAG", "Test Authentication onError: ");
        }
    }

    @Override
    public void a() {
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onRetry();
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
