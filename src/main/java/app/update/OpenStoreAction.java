/*
 * No-argument callback that opens the store listing for a VersionChecker's package by starting an
 * ACTION_VIEW intent for a market: URI from the checker's activity.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class OpenStoreAction extends Lambda<Unit> implements Function0<Unit> {
    public OpenStoreAction(VersionChecker checker) {
        // An arity of 0 matches Function0.
        super(0);
        this.checker = checker;
    }

    public final VersionChecker checker;

    @Override
    public Unit invoke() {
        // activity and packageName are read when the action is invoked, not when it is
        // constructed, so later changes to the checker are used.
        VersionChecker target = checker;
        try {
            // A null packageName yields "id=null". With no app for market: URIs, startActivity
            // throws ActivityNotFoundException, which is only logged.
            target.activity
                    .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + target.packageName)));
        } catch (ActivityNotFoundException e) {
            AppUtils.instance.logException(e);
        }
        return Unit.INSTANCE;
    }
}
