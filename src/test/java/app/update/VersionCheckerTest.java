/*
 * Tests the update check against a local store page that reports a chosen version and notes.
 * MainActivity runs a check when it is created, and further checks are started by hand with a
 * VersionChecker built on a main-looper Handler and the activity's fragment manager. The result
 * shows up as a CheckVersionDialog, which dialog() finds, and in the checker's public fields. The
 * store page URL is static and is pointed at the local page by store().
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.CheckVersionDialog;
import app.main.ViewIds;
import app.report.ui.ReportFragment;
import fakeserver.StorePage;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class VersionCheckerTest {

    /**
     * Returns the first CheckVersionDialog the activity's fragment manager holds, or null when
     * none is present.
     */
    private static CheckVersionDialog dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckVersionDialog) return (CheckVersionDialog) f;
        }
        return null;
    }

    private static StorePage store(String version, String notes) throws Exception {
        // Passes port 0 and reads the real port back through port() to build the URL.
        StorePage store = StorePage.start(0, "vn.cyretro.fingovapp", version, notes);
        VersionChecker.storePageUrl = "http://127.0.0.1:" + store.port() + "/store/apps/details";
        return store;
    }

    @Test
    public void anotherStoreVersionOffersTheUpdateAndAcceptOpensTheMarketIfThereIsOne() throws Exception {
        // 1.4 differs from the app's current 1.3, so the check MainActivity starts on creation
        // offers the update.
        StorePage store = store("1.4", "Faster charts\nLand card fixed");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The dialog's view is created after the fragment is added, so both must exist before
            // its texts are read.
            assertTrue(TestServer.await(() -> dialog(main) != null && dialog(main).getView() != null));
            CheckVersionDialog dialog = dialog(main);
            assertEquals("Update", ((TextView) dialog.getView().findViewById(ViewIds.tvTitle)).getText().toString());
            assertEquals("A new version (1.4) is available.", ((TextView) dialog.getView().findViewById(ViewIds.tvSubTitle)).getText().toString());
            assertEquals("Faster charts\nLand card fixed", ((TextView) dialog.getView().findViewById(ViewIds.tvMessage)).getText().toString());
            dialog.getView().findViewById(ViewIds.tvAccept).performClick();
            // Runs the click's posted work, which starts the market intent and dismisses the
            // dialog.
            shadowOf(Looper.getMainLooper()).idle();
            Intent market = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=vn.cyretro.fingovapp", market.getDataString());
            assertNull(dialog(main));

            // Offered again on a device with no app for market links, Accept only closes it.
            new VersionChecker(main, new Handler(Looper.getMainLooper()), main.getSupportFragmentManager()).run();
            shadowOf(Looper.getMainLooper()).idle();
            // Activity checking is turned on while no activity is registered for market links, so
            // starting the market intent fails. The dialog still closes.
            shadowOf(main.getApplication()).checkActivities(true);
            dialog(main).getView().findViewById(ViewIds.tvAccept).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(dialog(main));
        } finally {
            store.stop();
        }
    }

    @Test
    public void theSameVersionOrAnUnreachablePageOffersNothing() throws Exception {
        StorePage store = store("1.3", "Nothing new");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionChecker same = new VersionChecker(main, new Handler(Looper.getMainLooper()), main.getSupportFragmentManager());
        // latestVersion is still 1.3 after the store stops, so run() has read the page by the time
        // it returns. The idle then runs what it posted to the main handler.
        same.run();
        store.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.3", same.currentVersion);
        assertEquals("1.3", same.latestVersion);
        // Equal versions give no update and no dialog.
        assertFalse(same.updateAvailable);
        assertNull(dialog(main));

        VersionChecker unreachable = new VersionChecker(main, new Handler(Looper.getMainLooper()), main.getSupportFragmentManager());
        // The store is already stopped, so this check cannot read the page.
        unreachable.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unreachable.updateAvailable);
        assertNull(dialog(main));
        // The failed check neither finishes the activity nor blocks navigation, since the report
        // tab still opens afterwards.
        assertFalse(main.isFinishing());
        main.findViewById(ViewIds.fivReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity));
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity) instanceof ReportFragment);
    }
}
