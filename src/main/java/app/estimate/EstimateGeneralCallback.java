package app.estimate;

import q.i.c.l;

import app.view.callback.LoadCallback;

import s.m.c.g;

import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;

/**
 * Handles the estimate general request and hands the parsed result to the view.
 */
public final class EstimateGeneralCallback implements LoadCallback {
    public final EstimateView view;

    public EstimateGeneralCallback(EstimateView estimateView) {
        this.view = estimateView;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A null throwable fails the "e" parameter check rather than being passed on.
        if (throwable != null) {
            q.i.a.a.b.e.b.a(this, throwable);
        } else {
            g.a("e");
            throw null;
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        q.i.a.a.b.e.b.d(loading);
    }

    @Override
    public void onMessage(String str) {
        // Any server message is shown as the general error; its text is not used.
        this.view.showError();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onStart() {
    }

    /**
     * Null, empty or unparsable JSON all reach the view as null, so showEstimateGeneral must
     * accept null.
     */
    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        EstimateGeneralResponse estimateGeneralResponse = null;
        if (!(json == null || json.length() == 0)) {
            try {
                l builder = new l();
                // Sets flag j on the builder before building, the same way in every callback here.
                builder.j = true;
                estimateGeneralResponse = (EstimateGeneralResponse) builder.a().a(json, new EstimateGeneralType().b);
            } catch (Exception ignored) {
                estimateGeneralResponse = null;
            }
        }
        this.view.showEstimateGeneral(estimateGeneralResponse);
    }
}
