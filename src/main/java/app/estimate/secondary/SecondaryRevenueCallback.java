/*
 * Reports the secondary revenue request to a SecondaryRevenueView. The view's loading flag is set
 * on onStart and cleared on onRetry and onSuccess. On success the JSON string result is parsed by
 * lenient Gson into a list of EstimateRevenueResponse and given to showRevenues. A server message
 * calls showError, and errors and loading changes go to the shared ViewExtensions handlers.
 */
package app.estimate.secondary;

import app.extensions.ViewExtensions;
import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import app.view.callback.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryRevenueCallback implements LoadCallback {
    public final SecondaryRevenueView view;

    public SecondaryRevenueCallback(SecondaryRevenueView secondaryRevenueView) {
        this.view = secondaryRevenueView;
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (throwable != null) {
            ViewExtensions.handleError(this, throwable);
        } else {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        ViewExtensions.handleLoading(loading);
    }

    @Override
    public void onMessage(String message) {
        this.view.showError();
    }

    @Override
    public void onRetry() {
        this.view.setLoading(false);
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onSuccess(Object result) {
        String json = (String) result;
        // Cleared first so that a failed parse cannot leave the view stuck loading.
        this.view.setLoading(false);
        ArrayList revenues = null;
        // Null, empty or malformed JSON becomes a null list.
        if (!(json == null || json.length() == 0)) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                revenues = (ArrayList) builder.create().fromJson(json, new SecondaryRevenueListType().getType());
            } catch (Exception ignored) {
                revenues = null;
            }
        }
        this.view.showRevenues(revenues);
    }
}
