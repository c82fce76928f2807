/*
 * Base presenter holding a weakly referenced view, a shared API service and a CompositeDisposable.
 * attachView must be called before ifViewAttached does anything, and detachView disposes every
 * tracked subscription and drops the view.
 */
package app.mvp;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import app.api.ApiClient;
import app.api.ApiService;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenter<V extends BaseView> implements Presenter {

    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A WeakReference does not keep the view alive, so a collected view is treated as detached.
     */
    public WeakReference<V> viewRef;

    public ApiService apiProvider;

    public BasePresenter() {
        apiProvider = ApiClient.apiService();
    }


    @Override
    public void attachView(Object o) {
        BaseView view = (BaseView) o;
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        viewRef = new WeakReference<>((V) view);
    }

    @Override
    public void detachView() {
        // A disposed CompositeDisposable disposes anything added to it later, so subscriptions
        // added after detaching are cancelled at once.
        disposables.dispose();
        WeakReference<V> weakReference = viewRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        viewRef = null;
    }

    public void ifViewAttached(Function1<? super V, Unit> consumer) {
        WeakReference<V> weakReference = viewRef;
        // The consumer is skipped when no view was attached, after detachView, or once the view
        // has been collected.
        if (weakReference != null && weakReference.get() != null) {
            WeakReference<V> attachedRef = viewRef;
            if (attachedRef == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            V v = attachedRef.get();
            if (v != null) {
                consumer.invoke(v);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
