/*
 * Reports the estimate revenue request to an EstimateRevenueView. onStart turns the view's loading
 * state on, and both onSuccess and onRetry turn it off. On success the JSON string result is also
 * parsed with lenient Gson into a list of EstimateRevenueResponse for showRevenues. Server
 * messages call showError, and errors and global loading changes go to the shared ViewExtensions
 * handlers.
 */
package app.estimate.revenue;

import app.extensions.ViewExtensions;
import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import app.view.callback.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class EstimateRevenueCallback implements LoadCallback {
    public final EstimateRevenueView view;

    public EstimateRevenueCallback(EstimateRevenueView estimateRevenueView) {
        this.view = estimateRevenueView;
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
        // Loading is cleared before parsing, so it ends even if the parse fails.
        this.view.setLoading(false);
        ArrayList revenues = null;
        // Null, empty or unparseable JSON is shown as a null list.
        if (!(json == null || json.length() == 0)) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                revenues = (ArrayList) builder.create().fromJson(json, new EstimateRevenueListType().getType());
            } catch (Exception ignored) {
                revenues = null;
            }
        }
        this.view.showRevenues(revenues);
    }
}
