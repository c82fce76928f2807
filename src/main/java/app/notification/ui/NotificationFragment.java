/*
 * Fragment that shows the fragment_notification layout under a visible header titled with the
 * notification string, on a fadeGray background. Views are looked up by id through a per-fragment
 * cache that is cleared when the view is destroyed.
 */
package app.notification.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.main.ViewIds;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.R;

public final class NotificationFragment extends BaseFragment {
    /**
     * Maps a view id to the View found in the current hierarchy; it is created on the first
     * lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void clearViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Before the view exists, or after it is destroyed, there is no root view, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is cached too, but it reads as a miss, so the next call looks it up
            // again.
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notification;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.notification;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        ((LinearLayout) findViewById(ViewIds.lnViewBaseFragment)).setBackgroundResource(R.color.fadeGray);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views from the old hierarchy, so a recreated view is not given stale
        // references.
        clearViews();
    }
}
