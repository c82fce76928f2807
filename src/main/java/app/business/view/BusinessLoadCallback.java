/*
 * Turns the stages of a business-list request into calls on one FaBusinessView. onStart turns
 * loading on, and onSuccess turns it off, parses the JSON string leniently and passes the list to
 * showBusinesses. A message calls view.refresh, a failure goes to ViewExtensions.handleError, and
 * a retry only clears loading.
 */
package app.business.view;

import com.google.gson.GsonBuilder;
import app.extensions.ViewExtensions;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.data.responses.FABusinessResponse;
import app.view.callback.LoadCallback;

public final class BusinessLoadCallback implements LoadCallback {
    public final FaBusinessView view;

    @Override
    public void onFailure(Throwable e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
        ViewExtensions.handleError(this, e);
    }

    @Override
    public void onSuccess(Object o) {
            // The payload must be a String. A null or empty string, or JSON that Gson cannot
            // parse, leaves businesses null, which showBusinesses renders as the no-data chart
            // with a total of 0.
            String json = (String) o;
            this.view.setLoading(false);
            boolean isEmpty = json == null || json.length() == 0;
            ArrayList<FABusinessResponse> businesses = null;
            if (!isEmpty) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    businesses = gsonBuilder.create().fromJson(json, new BusinessListTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            this.view.showBusinesses(businesses);

    }

    public BusinessLoadCallback(FaBusinessView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onMessage(String message) {
        this.view.refresh();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        ViewExtensions.handleLoading(isLoading);
    }

    @Override
    public void onRetry() {
        this.view.setLoading(false);
    }

}
