/*
 * Screen contract the estimate callbacks report to. General data and the FA general list each have
 * one show method and one error method.
 */
package app.estimate;

import java.util.ArrayList;

import app.mvp.BaseView;

import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;
import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;

public interface EstimateView extends BaseView {
    void showError();

    void showEstimateGeneral(EstimateGeneralResponse estimateGeneralResponse);

    void showFAGeneralList(ArrayList<FAGeneralResponse> generalList);

    void showListError();
}
