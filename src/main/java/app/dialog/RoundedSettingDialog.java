/*
 * Shows a bottom sheet that lists four rounding units (VND, thousand, million, billion) in a
 * RecyclerView and checks the one that matches currencyType. The caller sets the public fields
 * currencyType and onSettingSelected before the view is created. Picking an entry goes through
 * RoundedSettingSelectAction, which dismisses the sheet and reports the choice to
 * onSettingSelected, and the cancel icon only dismisses. View lookups use the same per-id cache as
 * the other dialogs, which is cleared in onDestroyView.
 */
package app.dialog;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.main.ViewIds;
import app.report.adapter.RoundedSettingAdapter;
import app.ui.base.StyledBottomSheetDialog;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.extensions.ViewExtensions;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.model.ItemRoundedSetting;

public final class RoundedSettingDialog extends StyledBottomSheetDialog {
    /**
     * This field is read once when the view is created to mark the checked entry; changing it
     * later does not update the list.
     */
    public CurrencyType currencyType;
    public RoundedSettingAdapter adapter;
    /**
     * When this listener is null, a selection only dismisses the dialog.
     */
    public Function1<? super ItemRoundedSetting, Unit> onSettingSelected;
    public HashMap viewCache;

    /**
     * Handles the cancel icon by dismissing the dialog, without calling onSettingSelected.
     */
    static final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        final RoundedSettingDialog dialog;

        CloseClickListener(RoundedSettingDialog roundedSettingDialog) {
            super(1);
            this.dialog = roundedSettingDialog;
        }

        @Override
        public Unit invoke(View view) {
            this.dialog.dismissDialog();
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_setting_rounded;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Each entry takes its type and unit from the matching CurrencyType constant; the list
            // is built new each time the view is created, so no checked state carries over from an
            // earlier showing.
            ArrayList settings = ViewExtensions.arrayListOf(new ItemRoundedSetting(Integer.valueOf(CurrencyType.VND.getType()), CurrencyType.VND.getUnit(), null, 4, null), new ItemRoundedSetting(Integer.valueOf(CurrencyType.Thousand.getType()), CurrencyType.Thousand.getUnit(), null, 4, null), new ItemRoundedSetting(Integer.valueOf(CurrencyType.Million.getType()), CurrencyType.Million.getUnit(), null, 4, null), new ItemRoundedSetting(Integer.valueOf(CurrencyType.Billion.getType()), CurrencyType.Billion.getUnit(), null, 4, null));
            int i = 0;
            // Mark the entry that matches the current rounding unit.
            for (Object next : settings) {
                int nextIndex = i + 1;
                // i goes negative only if the count wraps past Integer.MAX_VALUE, and in that case
                // the Kotlin helper throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ItemRoundedSetting itemRoundedSetting = (ItemRoundedSetting) next;
                Integer type = itemRoundedSetting != null ? itemRoundedSetting.getType() : null;
                CurrencyType currencyType = this.currencyType;
                // Intrinsics.areEqual compares the two values safely when either is null; when
                // currencyType is null, it matches only an entry whose type is null.
                if (Intrinsics.areEqual(type, currencyType != null ? Integer.valueOf(currencyType.getType()) : null)) {
                    itemRoundedSetting = (ItemRoundedSetting) settings.get(i);
                    if (itemRoundedSetting != null) {
                        itemRoundedSetting.setChecked(true);
                    }
                }
                i = nextIndex;
            }
            // The adapter and the select action share the same list instance, so the entry the
            // adapter passes back belongs to the list that the action holds.
            this.adapter = new RoundedSettingAdapter(getContext(), settings, new RoundedSettingSelectAction(this, settings));
            ((RecyclerView) findCachedViewById(ViewIds.rcvSettingRounded)).setHasFixedSize(true);
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rcvSettingRounded);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView settingsRecyclerView = (RecyclerView) findCachedViewById(ViewIds.rcvSettingRounded);
            settingsRecyclerView.setAdapter(this.adapter);
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        // The cancel icon is wired outside the try block, so the sheet can still be closed if
        // building the list throws.
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.ivCancel);
        ViewExtensions.onClick(imageView, new CloseClickListener(this));
    }

    /**
     * Works like the lookup in FilterAnalysisRevenueDialog: it returns null while getView is null,
     * and ids that are not found are searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is called after super.onDestroyView so that no cached view outlives its hierarchy.
        clearViews();
    }
}
