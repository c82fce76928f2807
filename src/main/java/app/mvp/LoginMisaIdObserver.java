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

/**
 * Observer for login; a successful response carries the login result as a JSON string in data.
 */
public final class LoginMisaIdObserver extends DisposableObserver {
    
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
        Integer num = baseResponse.status;
        // Failure shows the server's message, or a generic error when that message is null or
        // empty.
        if (num == null || num.intValue() != 1) {
            CharSequence charSequence = baseResponse.message;
            if (charSequence == null || charSequence.length() <= 0) {
                LoadCallback loadCallback = this.callback;
                if (loadCallback != null) {
                    loadCallback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
                    return;
                }
                return;
            }
            LoadCallback loadCallback2 = this.callback;
            if (loadCallback2 != null) {
                loadCallback2.onMessage(baseResponse.message);
            }
        } else if (baseResponse.data != null && ((CharSequence) baseResponse.data).length() > 0) {
            String json = (String) baseResponse.data;
            // Malformed JSON gives null: the session is not updated and the generic error is shown.
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setLenient();
                loginResponse = (LoginMisaIdResponse) gsonBuilder.create().fromJson(json, new LoginMisaIdResponseTypeToken().getType());
            } catch (Exception unused) {
                loginResponse = null;
            }

            if (loginResponse != null) {
                // The callback runs before the token and login info are stored.
                LoadCallback loadCallback3 = this.callback;
                if (loadCallback3 != null) {
                    loadCallback3.onSuccess(loginResponse);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(loginResponse.getToken());
                // Appending to a builder turns a null token into the text "null".
                MisaApplication.Companion.setToken(sb.toString());

                String refreshToken = loginResponse.getRefreshToken();
                // A missing refresh token removes the cached one, so no stale refresh token
                // survives.
                if (refreshToken == null || refreshToken.length() == 0) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        // commit writes synchronously, so the removal is done before login info is
                        // set.
                        sharedPreferences.edit().remove("CACHE_APP_REFRESH_TOKEN").commit();
                    } else {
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
            CharSequence charSequence2 = baseResponse.message;
            if (charSequence2 == null || charSequence2.length() <= 0) {
                LoadCallback loadCallback4 = this.callback;
                if (loadCallback4 != null) {
                    loadCallback4.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
                    return;
                }
                return;
            }
            LoadCallback loadCallback5 = this.callback;
            if (loadCallback5 != null) {
                loadCallback5.onMessage(baseResponse.message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
        LoadCallback loadCallback = this.callback;
        // Errors reach the callback as a null message, then failure, then a retry prompt, in that
        // order.
        if (loadCallback != null) {
            loadCallback.onMessage((String) null);
        }
        LoadCallback loadCallback2 = this.callback;
        if (loadCallback2 != null) {
            loadCallback2.onFailure(e);
        }
        LoadCallback loadCallback3 = this.callback;
        if (loadCallback3 != null) {
            loadCallback3.onRetry();
        }
    }

    @Override
    public void onComplete() {
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onRetry();
        }
    }
}
