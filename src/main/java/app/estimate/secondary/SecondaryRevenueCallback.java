package app.estimate.secondary;

import java.util.ArrayList;

import q.i.c.l;

import app.view.callback.LoadCallback;

import s.m.c.g;

/**
 * Secondary revenue callback; mirrors the revenue callback, including its loading handling.
 */
public final class SecondaryRevenueCallback implements LoadCallback {
    public final SecondaryRevenueView view;

    public SecondaryRevenueCallback(SecondaryRevenueView secondaryRevenueView) {
        this.view = secondaryRevenueView;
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
        this.view.showError();
    }

    @Override
    public void onRetry() {
        // Retry turns loading off.
        this.view.setLoading(false);
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        // Loading is cleared first, whatever the parse result.
        this.view.setLoading(false);
        // Null, empty or bad JSON all reach showRevenues as null.
        ArrayList arrayList = null;
        if (!(json == null || json.length() == 0)) {
            try {
                l builder = new l();
                builder.j = true;
                arrayList = (ArrayList) builder.a().a(json, new SecondaryRevenueListType().b);
            } catch (Exception ignored) {
                arrayList = null;
            }
        }
        this.view.showRevenues(arrayList);
    }
}
