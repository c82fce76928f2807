/*
 * Back and save buttons of the overview layout editor. Mode 0 only navigates back. Mode 1
 * navigates back, then stores the edited item list as JSON under the CACHE_OVERVIEW_LAYOUT
 * preference key, and posts an EventChangeOverviewLayout on the default EventBus to notify its
 * subscribers of the change.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import app.prefs.AppPreferences;
import app.overview.listedit.OverviewLayoutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.data.eventbus.EventChangeOverviewLayout;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

public final class SaveOverviewLayoutAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final OverviewLayoutFragment fragment;
    public SaveOverviewLayoutAction(int mode, OverviewLayoutFragment fragment) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.getHostActivity().onBackPressed();
                // The list is read after onBackPressed, so Gson serializes whatever the fragment
                // still holds at that point; a null list is stored as the text "null".
                ListEditItemOverview editItems = this.fragment.editItems;
                AppPreferences.instance.putString("CACHE_OVERVIEW_LAYOUT", new Gson().toJson(editItems));
                EventBus.getDefault().post(new EventChangeOverviewLayout());
                return Unit.INSTANCE;
            }
        }
        // Any mode other than 0 or 1 raises a NullPointerException.
        throw null;
    }
}
