package app.mvp;

import app.api.model.BaseResponse;
import app.view.callback.LoadCallback;
import s.m.c.g;

/**
 * Pending request entry with its observable, its view and an optional callback; the observable
 * must not be null.
 */
public final class RequestHolder<D> {

    public r.a.e<BaseResponse<D>> observable;

    public BaseView view;

    public LoadCallback<D> callback;

    public RequestHolder(r.a.e<BaseResponse<D>> observable,
                         BaseView view,
                         LoadCallback<D> callback) {

        if (observable == null) {
            g.a("observable");
            throw null;
        }
        this.observable = observable;
        this.view = view;
        this.callback = callback;
    }

    // Bits of mask select which optional arguments fall back to null
    public RequestHolder(r.a.e observable, BaseView view, LoadCallback callback, int mask) {
        if ((mask & 2) != 0) {
            view = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        if (observable == null) {
            g.a("observable");
            throw null;
        }
        this.observable = observable;
        this.view = view;
        this.callback = callback;
    }

}
