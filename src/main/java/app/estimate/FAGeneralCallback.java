package app.estimate;

import java.util.ArrayList;

import q.i.c.l;

import app.view.callback.LoadCallback;

import s.m.c.g;

/**
 * Handles the FA general list request; failures in the message path go to the list-specific error.
 */
public final class FAGeneralCallback implements LoadCallback {
    public final EstimateView view;

    public FAGeneralCallback(EstimateView estimateView) {
        this.view = estimateView;
    }

    @Override
    public void onFailure(Throwable throwable) {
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
        // Uses showListError, not showError, so the summary area is left alone.
        this.view.showListError();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onStart() {
    }

    /**
     * Null, empty or bad JSON gives the view a null list rather than an empty one.
     */
    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        ArrayList arrayList = null;
        if (!(json == null || json.length() == 0)) {
            try {
                l builder = new l();
                builder.j = true;
                arrayList = (ArrayList) builder.a().a(json, new FAGeneralListType().b);
            } catch (Exception ignored) {
                arrayList = null;
            }
        }
        this.view.showFAGeneralList(arrayList);
    }
}
