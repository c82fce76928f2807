/*
 * A callback that applies a chosen rounding setting to a FilterAnalysisRevenueDialog. It shows the
 * item's title in tvSettingRounded and stores the matching currency type.
 */
package app.dialog;

import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.model.ItemRoundedSetting;

public final class RoundedSettingListener extends Lambda<Unit> implements Function1<ItemRoundedSetting, Unit> {
    public final FilterAnalysisRevenueDialog dialog;

    @Override
    public Unit invoke(ItemRoundedSetting item) {
        ((ViewTextDetail) this.dialog.findCachedViewById(ViewIds.tvSettingRounded))
                .setContent(item != null ? item.getTitle() : null);
        Integer type;
        // A null item or a null type both fall back to 0, so enumOf always receives a number.
        if (item == null || (type = item.getType()) == null) {
            type = 0;
        }
        this.dialog.currencyType = CurrencyType.Companion.enumOf(type);
        return Unit.INSTANCE;
    }

    public RoundedSettingListener(FilterAnalysisRevenueDialog dialog) {
        // The value 1 is the arity, for the single item argument.
        super(1);
        this.dialog = dialog;
    }
}
