/*
 * Opens the overview layout editor for one list item when it is tapped. The item is serialized to
 * JSON with a default Gson and passed through OverviewLayoutFragment.createArguments as the
 * launcher's params, then the launcher is asked to launch OverviewLayoutFragment. The context
 * comes from the root view at click time, not at construction.
 */
package app.estimate.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import app.overview.listedit.OverviewLayoutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;
import vn.cyretro.fingovapp.screen.OtherActivity;

public final class EditOverviewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final View rootView;
    public final ListEditItemOverview editItem;

    public EditOverviewClickListener(View rootView, ListEditItemOverview editItem) {
        super(1);
        this.rootView = rootView;
        this.editItem = editItem;
    }

    @Override
    public Unit invoke(View it) {
        Context context = this.rootView.getContext();
        OtherActivity.Launcher launcher = OtherActivity.createLauncher(context);
        String json = new Gson().toJson(editItem);

        launcher.setParams(OverviewLayoutFragment.createArguments(json));
        launcher.launch(OverviewLayoutFragment.class);
        return Unit.INSTANCE;
    }
}
