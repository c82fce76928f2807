/*
 * Forwards a tap to the adapter's onSettingSelected callback with the setting captured when the
 * handler was built, and does nothing when no callback is set.
 */
package app.report.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.model.ItemRoundedSetting;

public final class RoundedSettingClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final RoundedSettingAdapter adapter;
    public final ItemRoundedSetting setting;

    public RoundedSettingClickHandler(RoundedSettingAdapter roundedSettingAdapter, ItemRoundedSetting itemRoundedSetting) {
        super(1);
        this.adapter = roundedSettingAdapter;
        this.setting = itemRoundedSetting;
    }

    @Override
    public Unit invoke(View view) {
        // The callback is looked up on each tap, so one assigned after the handler was created is
        // still the one called.
        Function1 onSettingSelected = this.adapter.onSettingSelected;
        if (onSettingSelected != null) {
            onSettingSelected.invoke(this.setting);
        }
        return Unit.INSTANCE;
    }
}
