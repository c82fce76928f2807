/*
 * Record of one request: its observable, plus the optional view and callback that issued it.
 * RequestManager keeps these records in its pending list.
 */
package app.mvp;

import io.reactivex.Observable;

import app.api.model.BaseResponse;
import app.view.callback.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHolder<D> {

    public Observable<BaseResponse<D>> observable;

    public BaseView view;

    public LoadCallback<D> callback;

    public RequestHolder(Observable<BaseResponse<D>> observable,
                         BaseView view,
                         LoadCallback<D> callback) {

        // The observable is required; view and callback may be null.
        if (observable == null) {
            Intrinsics.throwJavaNpe("observable");
            throw null;
        }
        this.observable = observable;
        this.view = view;
        this.callback = callback;
    }

    // Bits of mask select which optional arguments fall back to null
    public RequestHolder(Observable observable, BaseView view, LoadCallback callback, int mask) {
        // For example, mask 6 sets both view and callback to null, while mask 2 clears only the
        // view; other bits are ignored.
        if ((mask & 2) != 0) {
            view = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        if (observable == null) {
            Intrinsics.throwJavaNpe("observable");
            throw null;
        }
        this.observable = observable;
        this.view = view;
        this.callback = callback;
    }

    /**
     * The componentN accessors return the fields in declaration order: observable, view, callback.
     */
    public final Observable<BaseResponse<D>> component1() {
        return this.observable;
    }

    public final BaseView component2() {
        return this.view;
    }

    public final LoadCallback<D> component3() {
        return this.callback;
    }
}
