package app.estimate.revenue2;

import app.extensions.ViewExtensions;
import java.util.ArrayList;

import app.view.callback.LoadCallback;
import com.google.gson.GsonBuilder;

/**
 * Passes a JSON string result to the view as a list; loading is switched off on success and retry,
 * but failures go to the shared handler.
 */
public final class RevenueResultCallback implements LoadCallback {
   public final SituationView view;

   @Override
   public void onFailure(Throwable e) {
      ViewExtensions.handleError(this, e);
   }

   @Override
   public void onLoadingChanged(boolean show) {
      ViewExtensions.handleLoading(show);
   }

   public RevenueResultCallback(SituationView view) {
      this.view = view;
   }

   @Override
   public void onStart() {
      this.view.setLoading(true);
   }

   @Override
   public void onSuccess(Object result) {
      String resultJson = (String)result;
      this.view.setLoading(false);
      // A null or zero-length body skips parsing; the view is told the result is empty.
      boolean isEmpty = resultJson == null || resultJson.length() == 0;
      Object templates = null;
      if (!isEmpty) {
         try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            templates = gsonBuilder.create().fromJson(resultJson, new SituationResponseListTypeToken().getType());
         } catch (Exception e) {
            // JSON that cannot be parsed is shown as an empty result
         }
      }

      // The cast is unchecked; an empty body or one that does not parse shows as empty.
      if (templates == null) this.view.showEmpty();
      else this.view.showSituations((ArrayList)templates);
   }

   @Override
   public void onRetry() {
      this.view.setLoading(false);
   }

   @Override
   public void onMessage(String message) {
      this.view.showEmpty();
   }
}
