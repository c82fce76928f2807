/*
 * Observer that forwards response data to the callback without checking the status. On error it
 * shows a no-network toast for unresolved hosts, notifies the callback, and drops the request from
 * RequestManager's pending list.
 */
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

public final class NetworkErrorObserver extends DisposableObserver {
    public final LoadCallback callback;

    /**
     * Its element is read only on error, and a null element skips the removal from the pending
     * list.
     */
    public final Ref.ObjectRef requestRef;

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response == null) {
            Intrinsics.throwJavaNpe("response");
            throw null;
        }
        if (callback != null) {
            callback.onSuccess(response.data);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        } else if (e instanceof UnknownHostException) {
            MisaApplication application = MisaApplication.Companion.getInstance();
            String message = MisaApplication.Companion.getInstance().getString(R.string.need_network);
            Intrinsics.checkNotNullExpressionValue(message, "mInstance.getString(R.string.need_network)");
            AppUtils.instance.showToast(application, message, ToastTypeEnum.ERROR, 0);
        }

        // onFailure comes before onRetry, and both run for every error, including an unknown host.
        if (callback != null) {
            callback.onFailure(e);
        }

        if (callback != null) {
            callback.onRetry();
        }
        RequestHolder requestHolder = (RequestHolder) this.requestRef.element;
        if (requestHolder != null) {
            RequestManager.pendingRequests.remove(requestHolder);
        }
    }

    @Override
    public void onComplete() {
        // Completion also ends with onRetry, so onRetry fires on either terminal event.
        if (callback != null) {
            callback.onRetry();
        }
    }

    public NetworkErrorObserver(LoadCallback loadCallback, Ref.ObjectRef ref) {
        this.callback = loadCallback;
        this.requestRef = ref;
    }
}
