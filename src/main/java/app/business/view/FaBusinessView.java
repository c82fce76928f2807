/*
 * Screen contract: show the found businesses, refresh, and show or hide a loading indicator.
 */
package app.business.view;

import java.util.ArrayList;

import app.mvp.BaseView;
import vn.cyretro.fingovapp.data.responses.FABusinessResponse;

public interface FaBusinessView extends BaseView {
   void showBusinesses(ArrayList<FABusinessResponse> foundBusinesses);
   void refresh();
   void setLoading(boolean isShow);
}
