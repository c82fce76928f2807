/*
 * Contract the publish chart screen implements to receive loading state, parsed publish lists or a
 * failure.
 */
package app.estimate.chart;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.FAPublishResponse;

import app.mvp.BaseView;

public interface PublishView extends BaseView {
    void showPublishes(ArrayList<FAPublishResponse> myArray);
    void onFailure();
    void setLoading(boolean loading);
}
