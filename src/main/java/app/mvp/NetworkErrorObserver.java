package app.mvp;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.api.model.BaseResponse;
import app.update.AppUtils;
import app.view.callback.LoadCallback;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum;

/**
 * Observer that reports a missing network as a toast and removes its request from the pending list
 * on error.
 */
public final class NetworkErrorObserver extends DisposableObserver {
    public final LoadCallback callback;

    public final Ref.ObjectRef requestRef;

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response == null) {
            Intrinsics.throwJavaNpe("response");
            throw null;
        }
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            // Passes the data on without checking the response status.
            loadCallback.onSuccess(response.data);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        } else if (e instanceof UnknownHostException) {
            AppUtils appUtils = AppUtils.instance;
            MisaApplication application = MisaApplication.Companion.getInstance();
            String string = MisaApplication.Companion.getInstance().getString(R.string.need_network);
            Intrinsics.checkNotNullExpressionValue((Object) string, "mInstance.getString(R.string.need_network)");
            appUtils.showToast(application, string, ToastTypeEnum.ERROR, 0);
        }

        // Failure and retry reach the callback for every error, not just network ones.
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onFailure(e);
        }

        LoadCallback loadCallback2 = this.callback;
        if (loadCallback2 != null) {
            loadCallback2.onRetry();
        }
        // The holder is read from the reference at error time, so it may still be null.
        RequestHolder requestHolder = (RequestHolder) this.requestRef.element;
        if (requestHolder != null) {
            RequestManager.pendingRequests.remove(requestHolder);
        }
    }

    @Override
    public void onComplete() {
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onRetry();
        }
    }

    public NetworkErrorObserver(LoadCallback loadCallback, Ref.ObjectRef ref) {
        this.callback = loadCallback;
        this.requestRef = ref;
    }
}
