/*
 * Shared consumer that lowers RequestManager.retryCount by one whenever it receives a value,
 * ignoring the value itself.
 */
package app.mvp;

import io.reactivex.functions.Consumer;

public final class RetryDecrementConsumer<T> implements Consumer {

    public static final RetryDecrementConsumer instance = new RetryDecrementConsumer();

    @Override
    public void accept(Object obj) {
        RequestManager.retryCount = RequestManager.retryCount - 1;
    }
}
