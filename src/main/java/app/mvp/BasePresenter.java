package app.mvp;

import java.lang.ref.WeakReference;

import app.api.ApiClient;
import app.api.ApiService;
import s.m.b.l;
import s.m.c.g;

/**
 * Base presenter that keeps the view weakly and collects subscriptions to dispose on detach.
 */
public abstract class BasePresenter<V extends BaseView> implements Presenter {

    public r.a.k.a disposables = new r.a.k.a();
    public WeakReference<V> viewRef;

    public ApiService apiProvider;

    public BasePresenter() {
        apiProvider = ApiClient.apiService();
    }


    @Override
    public void attachView(Object o) {
        BaseView view = (BaseView) o;
        if (view == null) {
            g.a("view");
            throw null;
        }
        // A weak reference lets the view be collected even if the presenter outlives it.
        viewRef = new WeakReference<>((V) view);
    }

    @Override
    public void detachView() {
        // Subscriptions are disposed first so no callback reaches a view that is being detached.
        disposables.b();
        WeakReference<V> weakReference = viewRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        viewRef = null;
    }

    /**
     * Runs the consumer only while a view is attached and still reachable; otherwise nothing
     * happens.
     */
    public void ifViewAttached(l<? super V, s.g> consumer) {
        WeakReference<V> weakReference = viewRef;
        if (weakReference != null && weakReference.get() != null) {
            WeakReference<V> weakReference2 = viewRef;
            if (weakReference2 == null) {
                g.a();
                throw null;
            }
            V v = weakReference2.get();
            if (v != null) {
                consumer.a(v);
                return;
            }
            g.a();
            throw null;
        }
    }
}
