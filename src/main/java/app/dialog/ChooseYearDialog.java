/*
 * Shows a year wheel in a bottom sheet and reports the chosen year. onViewCreated places the wheel
 * on selectedYear when it is positive, or else on the current calendar year. The apply button
 * sends the wheel's year to onYearSelected, then dismisses. Views are looked up through
 * findViewCache, which is cleared on destroy.
 */
package app.dialog;

import app.extensions.ViewExtensions;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

import app.main.ViewIds;
import app.ui.base.StyledBottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.wheelpicker.WheelYearPicker;

public final class ChooseYearDialog extends StyledBottomSheetDialog {
    /**
     * May be null, in which case apply only dismisses.
     */
    public Function1<? super Integer, Unit> onYearSelected;
    /**
     * Zero or negative means no preset. Example: 0 makes the wheel start on the current year.
     */
    public int selectedYear;
    public HashMap findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WheelYearPicker wheelYear;
        int year;
        if (this.selectedYear > 0) {
            wheelYear = (WheelYearPicker) findCachedViewById(ViewIds.wheelYear);
            year = this.selectedYear;
        } else {
            wheelYear = (WheelYearPicker) findCachedViewById(ViewIds.wheelYear);
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        wheelYear.setSelectedYear(year);
        TextView btnApplyYear = (TextView) findCachedViewById(ViewIds.btnApplyYear);
        ViewExtensions.setOnClick(btnApplyYear, it -> {
            Function1<? super Integer, Unit> onYearSelected = this.onYearSelected;
            if (onYearSelected != null) {
                // Reads the wheel at click time, so the year the user scrolled to is the one
                // reported.
                WheelYearPicker picker = (WheelYearPicker) findCachedViewById(ViewIds.wheelYear);
                onYearSelected.invoke(picker.getCurrentYear());
            }
            // Runs whether or not a callback was set.
            dismissDialog();
            return Unit.INSTANCE;
        });
    }

    // Looks up a view of the fragment by id, caching the result
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A null entry, whether absent or cached as not found, triggers a fresh search of the
        // view.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_choose_year;
    }

    @Override
    public void clearViews() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that a recreated view does not reuse the old ones.
        clearViews();
    }
}
