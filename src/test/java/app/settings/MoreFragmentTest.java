/*
 * Exercises the More tab end to end. A real login against the test server fills the cached user,
 * and then the tab's header and each list entry are checked by tapping and reading the resulting
 * toast, started intent or opened screen. The helpers idle() and tap() drive the main looper so
 * background results are delivered before assertions. content() reads a labelled field on the
 * account screen. The server is started before everything and stopped in a finally block, so a
 * failed assertion still shuts it down.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.main.ViewIds;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;
import vn.cyretro.fingovapp.screen.OtherActivity;
import vn.cyretro.fingovapp.screen.login.LoginActivity;

/** The More tab as the signed-in user sees it: the header with the avatar, and each entry's action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MoreFragmentTest {

    /**
     * Alternates ten 20 ms sleeps with main-looper idles, about 200 ms in all, so work finishing
     * on other threads gets its posted results run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the entry with this label, wherever it stands in the list. */
    private static void tap(MainActivity main, int label) throws InterruptedException {
        // Only rows currently laid out are searched, so an entry scrolled out of view is not found
        // and the search ends in the AssertionError below.
        RecyclerView list = main.findViewById(ViewIds.rcvMore);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches a row by its resolved label text rather than by position, so reordering the
            // entries does not break the test.
            if (main.getString(label).equals(((TextView) row.findViewById(ViewIds.tvText)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + main.getString(label));
    }

    /**
     * Each field on the account screen is a container whose value sits in its tvContent child, so
     * the field id finds the container first.
     */
    private static String content(OtherActivity screen, int field) {
        return ((TextView) screen.findViewById(field).findViewById(ViewIds.tvContent)).getText().toString();
    }

    @Test
    public void eachEntryDoesItsActionAndTheHeaderShowsTheUser() throws Exception {
        ApiServer server = TestServer.start(3600);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((ViewInputText) login.findViewById(ViewIds.edtUsername)).setText("demo");
            ((ViewInputText) login.findViewById(ViewIds.edtPassword)).setText("demo123");
            login.findViewById(ViewIds.btnLogin).performClick();
            // The header reads the cached login info, so MainActivity is built only once login has
            // stored it.
            assertTrue(TestServer.await(() -> MisaApplication.cachedLoginInfo != null));
            // MainActivity is built directly instead of following the intent that login starts.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(ViewIds.fivMore).performClick();
            idle();

            // Header: the cached user, and the avatar the account server serves for the user's id.
            assertEquals("Alex Morgan", ((TextView) main.findViewById(ViewIds.tvFullName)).getText().toString());
            assertEquals("alex.morgan@example.com", ((TextView) main.findViewById(ViewIds.tvEmail)).getText().toString());
            ImageView avatar = main.findViewById(ViewIds.ivAvatar);
            // The avatar arrives asynchronously from the server, so the check polls until a bitmap
            // drawable is set.
            assertTrue(TestServer.await(() -> avatar.getDrawable() instanceof BitmapDrawable));

            String development = main.getString(R.string.feature_is_development);
            // Each of these three entries shows the feature_is_development toast. Comparing the
            // toast count to i + 1 proves that each tap adds exactly one toast, e.g. after the
            // second tap the count must be 2.
            int[] toasting = {R.string.organization_info, R.string.feedback, R.string.feedback_history};
            for (int i = 0; i < toasting.length; i++) {
                tap(main, toasting[i]);
                assertEquals(i + 1, ShadowToast.shownToastCount());
                assertEquals(development, TestServer.latestToast());
            }

            String storePage = "https://play.google.com/store/apps/details?id=vn.cyretro.fingovapp";
            tap(main, R.string.share_to_friend);
            // Sharing goes through a chooser. Its EXTRA_INTENT holds the real plain-text share
            // intent, with the store page URL formatted into the share text.
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", share.getType());
            assertEquals(main.getString(R.string.action_share_text, storePage), share.getStringExtra(Intent.EXTRA_TEXT));

            tap(main, R.string.rating_app);
            // With nothing else set up, rating first tries the market: link.
            assertEquals("market://details?id=vn.cyretro.fingovapp", shadowOf(main).getNextStartedActivity().getDataString());
            // With no market app but a browser, the store's https page opens instead.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Main";
            // Registers an activity only for the https store page, so a browser exists but nothing
            // handles market: links.
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
            // With activity checking on, Robolectric makes starting an intent that has no matching
            // activity throw, which sends the app to its fallback. Checking is switched off right
            // after, so later taps are unaffected.
            shadowOf(main.getApplication()).checkActivities(true);
            tap(main, R.string.rating_app);
            shadowOf(main.getApplication()).checkActivities(false);
            assertEquals(storePage, shadowOf(main).getNextStartedActivity().getDataString());

            tap(main, R.string.product_info);
            // The About screen is built from the intent the tap started, so OtherActivity gets the
            // same extras the app sent.
            OtherActivity about = Robolectric.buildActivity(OtherActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(about.getSupportFragmentManager().findFragmentById(ViewIds.flOtherContainer) instanceof AboutFragment);
            // The version line is formatted from the two values 1.3 and R1.
            assertEquals(main.getString(R.string.version, "1.3", "R1"), ((TextView) about.findViewById(ViewIds.tvVersion)).getText().toString());

            // The info icon in the header opens the account screen.
            main.findViewById(ViewIds.ivInfo).performClick();
            idle();
            OtherActivity account = Robolectric.buildActivity(OtherActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(account.getSupportFragmentManager().findFragmentById(ViewIds.flOtherContainer) instanceof AccountInfoFragment);
            assertEquals("Alex Morgan", content(account, ViewIds.viewName));
            assertEquals("0900000001", content(account, ViewIds.viewPhone));
            assertEquals("alex.morgan@example.com", content(account, ViewIds.viewEmail));
            assertEquals("1 Market Street", content(account, ViewIds.viewAddress));
            // The left icon closes the account screen.
            account.findViewById(ViewIds.ivIconLeft).performClick();
            idle();
            assertTrue(account.isFinishing());
        } finally {
            server.stop();
        }
    }
}
