/*
 * Drives a PublishView through the publish-list request. Loading turns on at start and off on
 * success or retry. The JSON string result is parsed with a lenient Gson into a list of
 * FAPublishResponse and handed to the view. Errors go through ViewExtensions.handleError, and
 * server messages become view.onFailure().
 */
package app.estimate.chart;

import app.extensions.ViewExtensions;
import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import vn.cyretro.fingovapp.data.responses.FAPublishResponse;

import app.view.callback.LoadCallback;

public final class PublishCallback implements LoadCallback {
    public final PublishView view;
    @Override
    public void onLoadingChanged(boolean loading) {
        ViewExtensions.handleLoading(loading);
    }

    @Override
    public void onRetry() {
        this.view.setLoading(false);
    }

    public PublishCallback(PublishView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onSuccess(Object data) {
        // The result must be a String; any other type throws ClassCastException at this cast.
        String jsonString = (String) data;
        this.view.setLoading(false);
        ArrayList<FAPublishResponse> parsed = null;
        if (!(jsonString == null || jsonString.length() == 0)) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                // PublishListType supplies the generic list type that Gson needs to build
                // FAPublishResponse elements.
                parsed = builder.create().fromJson(jsonString, new PublishListType().getType());
            } catch (Exception e) {
                // Unparseable data leaves the list null.
            }
        }
        // Null or empty input also reaches the view as a null list.
        this.view.showPublishes(parsed);
    }

    @Override
    public void onFailure(Throwable throwable) {
        ViewExtensions.handleError(this, throwable);
    }

    @Override
    public void onMessage(String message) {
        this.view.onFailure();
    }
}
