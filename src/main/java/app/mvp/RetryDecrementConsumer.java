package app.mvp;

/**
 * Consumer that lowers the shared refresh counter once the delay expires.
 */
public final class RetryDecrementConsumer<T> implements r.a.m.b {

    public static final RetryDecrementConsumer instance = new RetryDecrementConsumer();

    @Override
    public void a(Object obj) {
        RequestManager instance2 = RequestManager.instance;
        RequestManager.retryCount = RequestManager.retryCount - 1;
    }
}
