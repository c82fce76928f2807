/*
 * Observer for a login call that turns a BaseResponse into either a stored session or an error
 * message for the LoadCallback. A status of 1 with non-empty data makes it parse the data as
 * lenient JSON into a LoginMisaIdResponse, pass that to onSuccess, and then store the token,
 * refresh token and login info. Any other status, empty data or unparseable JSON ends in onMessage
 * with the server message or the generic ApplicationError string. Both terminal events, error and
 * completion, end with onRetry.
 */
package app.mvp;

import io.reactivex.observers.DisposableObserver;

import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import app.api.model.BaseResponse;
import app.prefs.AppPreferences;
import app.prefs.LoginMisaIdResponseTypeToken;
import app.view.callback.LoadCallback;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

public final class LoginMisaIdObserver extends DisposableObserver {
    
    /**
     * May be null; every call on it is guarded.
     */
    public final LoadCallback callback;

    public LoginMisaIdObserver(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse == null) {
            Intrinsics.throwJavaNpe("response");
            throw null;
        }
        LoginMisaIdResponse loginResponse;
        Integer status = baseResponse.status;
        // A null status counts as failure; only exactly 1 means success.
        if (status == null || status.intValue() != 1) {
            CharSequence message = baseResponse.message;
            // An empty server message falls back to the localized ApplicationError text.
            if (message == null || message.length() <= 0) {
                if (callback != null) {
                    callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.onMessage(baseResponse.message);
            }
        } else if (baseResponse.data != null && ((CharSequence) baseResponse.data).length() > 0) {
            String json = (String) baseResponse.data;
            // Malformed JSON gives null: the session is not updated and the generic error is shown.
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing accepts slightly malformed JSON, such as unquoted names.
                gsonBuilder.setLenient();
                loginResponse = (LoginMisaIdResponse) gsonBuilder.create().fromJson(json, new LoginMisaIdResponseTypeToken().getType());
            } catch (Exception unused) {
                loginResponse = null;
            }

            if (loginResponse != null) {
                if (callback != null) {
                    // onSuccess runs before setToken and setLoginInfo, so the callback fires
                    // before the new session is stored.
                    callback.onSuccess(loginResponse);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(loginResponse.getToken());
                MisaApplication.Companion.setToken(sb.toString());

                String refreshToken = loginResponse.getRefreshToken();
                // An empty refresh token deletes the cached one rather than keeping the old value;
                // commit writes synchronously.
                if (refreshToken == null || refreshToken.length() == 0) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().remove("CACHE_APP_REFRESH_TOKEN").commit();
                    } else {
                        // prefs must be initialised before a login response arrives, or this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                } else {
                    AppPreferences.instance.putString("CACHE_APP_REFRESH_TOKEN", refreshToken);
                }
                MisaApplication.Companion.setLoginInfo(loginResponse);
            } else if (this.callback != null) {
                this.callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
            }
        } else {
            // Status 1 with missing or empty data is reported the same way as a failed status.
            CharSequence message = baseResponse.message;
            if (message == null || message.length() <= 0) {
                if (callback != null) {
                    callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.onMessage(baseResponse.message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
        if (callback != null) {
            // A null message is passed on error; the callback decides what to show for it.
            callback.onMessage((String) null);
        }
        if (callback != null) {
            callback.onFailure(e);
        }
        if (callback != null) {
            callback.onRetry();
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onRetry();
        }
    }
}
