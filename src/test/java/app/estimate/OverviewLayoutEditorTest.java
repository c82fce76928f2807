/*
 * Exercises the dashboard's layout editor under Robolectric against the stub server. A saved
 * layout of three selected cards and one unselected card is loaded, and the editor is opened from
 * the dashboard's last row. In the editor, one row is deselected, another selected and a third
 * dragged, with both lists' titles checked after each step. Done must save the layout and rebuild
 * the dashboard's items in the new order, and reopening the editor must show the saved state.
 */
package app.estimate;

import static app.estimate.ChartCardsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.main.ViewIds;
import app.overview.listedit.OverviewLayoutFragment;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;
import vn.cyretro.fingovapp.data.model.ObjectBudgetSituationAnalysis;
import vn.cyretro.fingovapp.data.model.ObjectPublicProperty;
import vn.cyretro.fingovapp.data.model.ObjectPublicPropertySituation;
import vn.cyretro.fingovapp.screen.OtherActivity;

/** The dashboard's edit row opens the layout editor; Done saves the layout and rebuilds the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OverviewLayoutEditorTest {
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static OtherActivity openEditor(MainActivity main, OverviewFragment overview) throws InterruptedException {
        // The edit row is the last item in the dashboard's list, and its edit text starts the
        // editor.
        ChartCardsTest.card(overview, overview.items.get(overview.items.size() - 1)).findViewById(ViewIds.tvEdit).performClick();
        // The click only records the intent; the editor is built from it here, so it receives what
        // the dashboard passed.
        Intent next = shadowOf(main).getNextStartedActivity();
        OtherActivity editor = Robolectric.buildActivity(OtherActivity.class, next).setup().get();
        // Lets the editor's lists load and bind their rows.
        await(() -> false);
        return editor;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the titles of the rows currently laid out, in child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(ViewIds.tvTitle)).getText().toString());
        }
        return titles;
    }

    private static List<String> names(List<ItemOverview> items) {
        List<String> names = new ArrayList<>();
        for (ItemOverview item : items) names.add(item.getName());
        return names;
    }

    /**
     * Drags the selected row at from down to to. The drag itself is the library's (ItemTouchHelper,
     * started from the row's handle); each step it reports to the callback the editor gave it.
     */
    private static void drag(OverviewLayoutFragment editor, RecyclerView list, int from, int to) throws Exception {
        // Reaches the private mCallback field of the editor's ItemTouchHelper so onMove can be
        // called as the library would during a drag.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(editor.itemTouchHelper);
        // Moves one place per step by swapping with the next row: 0 to 2 calls onMove(0,1) then
        // onMove(1,2), turning Budget, Situation, Structure into Situation, Structure, Budget.
        // Holders are looked up by adapter position each step, so position i holds the dragged row
        // after the previous swap; the loop only moves downward.
        for (int i = from; i < to; i++) {
            callback.onMove(list, list.findViewHolderForAdapterPosition(i), list.findViewHolderForAdapterPosition(i + 1));
            // Lets the adapter's move settle before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void editorDeselectsSelectsDragsAndDoneRebuildsTheDashboard() throws Exception {
        server = ChartCardsTest.signIn();
        // Names are set in the saved layout so each row's title can be matched; type 4 starts
        // unselected.
        AppPreferences.INSTANCE.putString("CACHE_OVERVIEW_LAYOUT", "{\"listSelect\":[{\"name\":\"Budget\",\"type\":0},"
                + "{\"name\":\"Revenue\",\"type\":1},{\"name\":\"Situation\",\"type\":3}],\"listNoSelect\":[{\"name\":\"Structure\",\"type\":4}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OverviewFragment overview = (OverviewFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity);
        OtherActivity editor = openEditor(main, overview);
        RecyclerView selected = editor.findViewById(ViewIds.rvDataSelect);
        RecyclerView others = editor.findViewById(ViewIds.rvDataNoSelect);
        assertEquals(Arrays.asList("Budget", "Revenue", "Situation"), titles(selected));
        assertEquals(Arrays.asList("Structure"), titles(others));

        // Revenue's left icon deselects it, and it is appended after Structure in the other list.
        selected.getChildAt(1).findViewById(ViewIds.ivLeftIcon).performClick();
        await(() -> false);
        assertEquals(Arrays.asList("Budget", "Situation"), titles(selected));
        assertEquals(Arrays.asList("Structure", "Revenue"), titles(others));
        // Tapping an unselected row moves it to the end of the selected list.
        others.getChildAt(0).performClick();
        await(() -> false);
        assertEquals(Arrays.asList("Budget", "Situation", "Structure"), titles(selected));
        drag((OverviewLayoutFragment) editor.getSupportFragmentManager().findFragmentById(ViewIds.flOtherContainer), selected, 0, 2);
        assertEquals(Arrays.asList("Situation", "Structure", "Budget"), titles(selected));

        // Done saves through AppUtils, and the still-open dashboard rebuilds as three cards in the
        // new order plus the edit row.
        editor.findViewById(ViewIds.tvDone).performClick();
        await(() -> false);
        ListEditItemOverview saved = AppUtils.INSTANCE.getListEditItemOverview();
        assertEquals(Arrays.asList("Situation", "Structure", "Budget"), names(saved.getListSelect()));
        assertEquals(Arrays.asList("Revenue"), names(saved.getListNoSelect()));
        assertEquals(4, overview.items.size());
        // Types map to models here: 3 to the situation card, 4 to the public-property card and 0
        // to the budget card.
        assertTrue(overview.items.get(0) instanceof ObjectPublicPropertySituation);
        assertTrue(overview.items.get(1) instanceof ObjectPublicProperty);
        assertTrue(overview.items.get(2) instanceof ObjectBudgetSituationAnalysis);
        assertTrue(overview.items.get(3) instanceof ListEditItemOverview);

        // Reopened, the editor shows the saved state.
        OtherActivity again = openEditor(main, overview);
        assertEquals(Arrays.asList("Situation", "Structure", "Budget"), titles(again.findViewById(ViewIds.rvDataSelect)));
        assertEquals(Arrays.asList("Revenue"), titles(again.findViewById(ViewIds.rvDataNoSelect)));
    }
}
