/*
 * Contract for attaching a view to a presenter and detaching it.
 */
package app.mvp;

public interface Presenter<V> {
    void attachView(V view);

    void detachView();
}
