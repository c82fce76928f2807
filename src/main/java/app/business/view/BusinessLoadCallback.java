package app.business.view;

import java.util.ArrayList;

import s.m.c.g;

import app.view.callback.LoadCallback;

/**
 * Connects the business fetch to the view; each stage of the request updates loading or content.
 */
public final class BusinessLoadCallback implements LoadCallback {
    public final FaBusinessView view;

    @Override
    public void onFailure(Throwable e) {
        if (e == null) {
            g.a("e");
            throw null;
        }
        q.i.a.a.b.e.b.a(this, e);
    }

    @Override
    public void onSuccess(Object o) {
            // Loading ends before parsing, and an empty or malformed body is passed on as null,
            // which the view shows as no data.
            String json = (String) o;
            this.view.setLoading(false);
            boolean z = json == null || json.length() == 0;
            ArrayList arrayList = null;
            if (!z) {
                try {
                    q.i.c.l lVar = new q.i.c.l();
                    lVar.j = true;
                    arrayList = (ArrayList) lVar.a().a(json, new BusinessListTypeToken().b);
                } catch (Exception ignored) {
                }
            }
            this.view.showBusinesses(arrayList);

    }

    public BusinessLoadCallback(FaBusinessView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onMessage(String str) {
        // Asks the view to refresh, which starts a fetch only when its needsLoad flag is set.
        this.view.refresh();
    }

    @Override
    public void onLoadingChanged(boolean z) {
        q.i.a.a.b.e.b.d(z);
    }

    @Override
    public void onRetry() {
        this.view.setLoading(false);
    }

}
