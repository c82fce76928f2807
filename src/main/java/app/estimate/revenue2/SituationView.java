/*
 * Contract for a screen that shows SituationFAByYearResponse lists, with a loading state and an
 * empty case.
 */
package app.estimate.revenue2;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;

import app.mvp.BaseView;

public interface SituationView extends BaseView {
    void setLoading(boolean loading);

    void showEmpty();

    void showSituations(ArrayList<SituationFAByYearResponse> list);
}
