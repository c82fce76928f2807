/*
 * Handles a pick in the rounding list: it dismisses the owning RoundedSettingDialog and then
 * passes the chosen setting to that dialog's onSettingSelected, if one is set.
 */
package app.dialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.data.model.ItemRoundedSetting;

public final class RoundedSettingSelectAction extends Lambda<Unit> implements Function1<ItemRoundedSetting, Unit> {
    public final RoundedSettingDialog dialog;
    public final ArrayList settings;

    public RoundedSettingSelectAction(RoundedSettingDialog dialog, ArrayList settings) {
        super(1);
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public Unit invoke(ItemRoundedSetting setting) {
        this.settings.indexOf(setting);
        this.dialog.dismissDialog();
        // The listener is read from the dialog at the moment of the click, so a listener assigned
        // after the adapter was built is still called.
        Function1<? super ItemRoundedSetting, Unit> listener = this.dialog.onSettingSelected;
        if (listener != null) {
            listener.invoke(setting);
        }
        return Unit.INSTANCE;
    }
}
