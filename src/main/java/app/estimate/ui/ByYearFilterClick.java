/*
 * The delegate's callback is read at click time, so a callback set after the card was created is
 * still used.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.view.callback.TabCallback;


/**
 * Filter-icon click for the assets-by-year card; forwards to the owner's yearCallback if present.
 */
public final class ByYearFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetsByYearDelegate owner;

    public ByYearFilterClick(AssetsByYearDelegate assetsByYearDelegate) {
        super(1);
        this.owner = assetsByYearDelegate;
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        TabCallback tabCallback = this.owner.yearCallback;
        if (tabCallback != null) {
            // onFilterClick$default is Kotlin's default-argument bridge. The mask 1 marks the
            // first argument as omitted, so onFilterClick runs with its default value.
            TabCallback.onFilterClick$default(tabCallback, null, 1, null);
        }
        return Unit.INSTANCE;
    }
}
