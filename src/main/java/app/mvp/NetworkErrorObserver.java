package app.mvp;

import java.net.UnknownHostException;

import s.m.c.g;
import s.m.c.n;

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
public final class NetworkErrorObserver extends r.a.o.a {
    public final LoadCallback callback;

    public final n requestRef;

    @Override
    public void a(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response == null) {
            g.a("response");
            throw null;
        }
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            // Passes the data on without checking the response status.
            loadCallback.onSuccess(response.data);
        }
    }

    @Override
    public void a(Throwable th) {
        if (th == null) {
            g.a("e");
            throw null;
        } else if (th instanceof UnknownHostException) {
            AppUtils instance = AppUtils.instance;
            MisaApplication application = MisaApplication.Companion.getInstance();
            String string = MisaApplication.Companion.getInstance().getString(R.string.need_network);
            g.a((Object) string, "mInstance.getString(R.string.need_network)");
            AppUtils.showToast$default(instance, application, string, ToastTypeEnum.ERROR, 0, 8);
        }

        // Failure and retry reach the callback for every error, not just network ones.
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onFailure(th);
        }

        LoadCallback loadCallback2 = this.callback;
        if (loadCallback2 != null) {
            loadCallback2.onRetry();
        }
        // The holder is read from the reference at error time, so it may still be null.
        RequestHolder requestHolder = (RequestHolder) this.requestRef.b;
        if (requestHolder != null) {
            RequestManager instance2 = RequestManager.instance;
            RequestManager.pendingRequests.remove(requestHolder);
        }
    }

    @Override
    public void a() {
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onRetry();
        }
    }

    public NetworkErrorObserver(LoadCallback loadCallback, n ref) {
        this.callback = loadCallback;
        this.requestRef = ref;
    }
}
