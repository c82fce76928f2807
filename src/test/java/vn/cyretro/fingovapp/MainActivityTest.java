/*
 * Checks MainActivity's navigation without signing in. Each tab button swaps the page in the main
 * container, the research button opens the float menu with its overlay, and the More tab's last
 * entry logs out after a confirm dialog. click() and idle() drive the main looper so fragment
 * transactions have run before page() reads the current fragment.
 */
package vn.cyretro.fingovapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import app.estimate.OverviewFragment;
import app.main.ViewIds;
import app.notification.ui.NotificationFragment;
import app.prefs.AppPreferences;
import app.report.ui.ReportFragment;
import app.settings.MoreFragment;
import vn.cyretro.fingovapp.screen.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MainActivityTest {

    /**
     * Ten 20 ms sleeps, each followed by a main-looper idle, about 200 ms in all, so queued
     * fragment transactions run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the fragment currently held in the main container.
     */
    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity);
    }

    private static void click(MainActivity main, int id) throws InterruptedException {
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, ViewIds.fivReport);
        assertTrue(page(main) instanceof ReportFragment);
        // The tab button keeps a selection state, which clicking another tab clears, as checked
        // further down.
        assertTrue(main.findViewById(ViewIds.fivReport).isSelected());
        click(main, ViewIds.fivNotification);
        assertTrue(page(main) instanceof NotificationFragment);
        click(main, ViewIds.fivMore);
        assertTrue(page(main) instanceof MoreFragment);
        assertFalse(main.findViewById(ViewIds.fivReport).isSelected());
        click(main, ViewIds.fivOverview);
        assertTrue(page(main) instanceof OverviewFragment);
    }

    @Test
    public void floatMenuOpensAndItsCloseHidesTheOverlay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FloatingActionMenu menu = main.findViewById(ViewIds.menuFloatButton);
        click(main, ViewIds.fivResearch);
        // The overlay is shown together with the opened menu.
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.clFloatMenu).getVisibility());
        assertTrue(menu.isOpened());
        click(main, ViewIds.clFloatMenu);
        assertFalse(menu.isOpened());
        // Closing hides the overlay as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(ViewIds.clFloatMenu).getVisibility());
    }

    @Test
    public void logoutFromMoreKeepsOnlyTheUserName() throws Exception {
        // Seeds a user name and a token before the activity exists, so logout has one value to
        // keep and one to clear.
        AppPreferences.INSTANCE.putString("CACHE_USERNAME", "demo");
        MisaApplication.Companion.setToken("saved-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, ViewIds.fivMore);
        RecyclerView list = main.findViewById(ViewIds.rcvMore);
        // Takes the last laid-out row of the More list as logout.
        list.getChildAt(list.getChildCount() - 1).performClick();
        idle();
        ConfirmDialog confirm = null;
        // The confirm dialog belongs to the More fragment's child fragment manager, not the
        // activity's, so it is searched there.
        for (Fragment f : page(main).getChildFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialog) confirm = (ConfirmDialog) f;
        }
        confirm.getView().findViewById(ViewIds.tvAccept).performClick();
        idle();
        // Accepting the dialog logs out and starts the login screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo", AppPreferences.prefs.getString("CACHE_USERNAME", null));
        assertNull(MisaApplication.cachedAppToken);
    }
}
