/*
 * Fragment that shows the fragment_report layout under a visible header titled with the report
 * string, painted fadeGray. Views found by id are kept in a per-fragment cache, which is emptied
 * when the fragment's view is destroyed.
 */
package app.report.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.main.ViewIds;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.R;

public final class ReportFragment extends BaseFragment {
    /**
     * Cache from view id to the View in the current hierarchy; it is built on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void clearViews() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View findViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = getView();
            // With no root view, as before creation or after destruction, null is returned and the
            // cache is left unchanged.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            // Missing ids are stored as null, and a null entry triggers a fresh search on the next
            // call.
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_report;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.report;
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
        // Emptying the cache here keeps views of the destroyed hierarchy from being returned after
        // the view is recreated.
        clearViews();
    }
}
