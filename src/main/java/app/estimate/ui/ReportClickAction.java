package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;

import s.g;
import s.m.b.l;
import s.m.c.h;

/**
 * Report click; forwards to the owner's yearCallback if present.
 */
public final class ReportClickAction extends h implements l<View, g> {
    public final AssetsByYearDelegate owner;

    public ReportClickAction(AssetsByYearDelegate assetsByYearDelegate) {
        super(1);
        this.owner = assetsByYearDelegate;
    }

    @Override
    public g a(View view) {
        if (view == null) {
            s.m.c.g.a("it");
            throw null;
        }
        TabCallback tabCallback = this.owner.yearCallback;
        if (tabCallback != null) {
            q.i.a.a.b.e.b.a(tabCallback, null, 1, null);
        }
        return g.a;
    }
}
