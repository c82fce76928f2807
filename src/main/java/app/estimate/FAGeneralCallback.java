/*
 * Handles the FA general list request's outcome for an EstimateView. A success result, taken as a
 * JSON string, is parsed leniently by Gson into a list of FAGeneralResponse and passed to
 * showFAGeneralList. Server messages call showListError, and errors and loading changes go to the
 * shared ViewExtensions handlers.
 */
package app.estimate;

import app.extensions.ViewExtensions;
import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import app.view.callback.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FAGeneralCallback implements LoadCallback {
    public final EstimateView view;

    public FAGeneralCallback(EstimateView estimateView) {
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
        this.view.showListError();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object result) {
        String json = (String) result;
        ArrayList generalList = null;
        // Null, empty or malformed JSON reaches the view as a null list, not an empty one, so the
        // view must handle null.
        if (!(json == null || json.length() == 0)) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                // The raw ArrayList cast does not check element types; those come from the type
                // token.
                generalList = (ArrayList) builder.create().fromJson(json, new FAGeneralListType().getType());
            } catch (Exception ignored) {
                generalList = null;
            }
        }
        this.view.showFAGeneralList(generalList);
    }
}
