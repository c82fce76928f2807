/*
 * Reaches the overview layout editor the way a user does, through the More list on the main
 * screen, then builds OtherActivity from the intent that the click started. The list shown is
 * compared with the saved selection held in AppUtils, so the expected values follow that
 * selection.
 */
package vn.cyretro.fingovapp.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.ViewIds;
import app.overview.listedit.OverviewLayoutFragment;
import app.update.AppUtils;
import vn.cyretro.fingovapp.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

    /**
     * Ten sleep-and-drain rounds of the main looper, about 200 ms in all, so posted work can
     * arrive.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** More → "Customise overview" opens the layout editor in OtherActivity with the saved layout. */
    @Test
    public void showsTheLaunchedFragmentWithItsArguments() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(ViewIds.fivMore).performClick();
        idle();
        RecyclerView more = main.findViewById(ViewIds.rcvMore);
        // Row 1 of the More list starts OtherActivity. Its intent is taken from the main screen's
        // shadow rather than launched.
        more.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());

        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, next).setup().get();
        idle();
        Fragment shown = other.getSupportFragmentManager().findFragmentById(ViewIds.flOtherContainer);
        assertTrue(shown instanceof OverviewLayoutFragment);
        RecyclerView selected = other.findViewById(ViewIds.rvDataSelect);
        // The count and the first title must match the saved selection, in its order.
        int cards = AppUtils.INSTANCE.getListEditItemOverview().getListSelect().size();
        assertEquals(cards, selected.getAdapter().getItemCount());
        String first = AppUtils.INSTANCE.getListEditItemOverview().getListSelect().get(0).getName();
        assertEquals(first, ((TextView) selected.getChildAt(0).findViewById(ViewIds.tvTitle)).getText().toString());
    }
}
