/*
 * Receives the outcome of the general estimate request and passes it to an EstimateView. A success
 * result is taken as a JSON string and parsed leniently with Gson into an EstimateGeneralResponse
 * for showEstimateGeneral. Server messages call showError, and errors and loading changes go to
 * the shared ViewExtensions handlers.
 */
package app.estimate;

import app.extensions.ViewExtensions;
import com.google.gson.GsonBuilder;
import app.view.callback.LoadCallback;

import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;

public final class EstimateGeneralCallback implements LoadCallback {
    public final EstimateView view;

    public EstimateGeneralCallback(EstimateView estimateView) {
        this.view = estimateView;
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
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, so a non-null result of another type throws
        // ClassCastException here.
        String json = (String) result;
        EstimateGeneralResponse estimateGeneralResponse = null;
        // Null, empty and unparseable JSON all reach the view as null, so showEstimateGeneral must
        // accept null.
        if (!(json == null || json.length() == 0)) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                estimateGeneralResponse = (EstimateGeneralResponse) builder.create().fromJson(json, new EstimateGeneralType().getType());
            } catch (Exception ignored) {
                estimateGeneralResponse = null;
            }
        }
        this.view.showEstimateGeneral(estimateGeneralResponse);
    }
}
