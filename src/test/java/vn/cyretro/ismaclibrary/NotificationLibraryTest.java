/*
 * Checks the notification library against NoticeServer, with each test supplying its own notices
 * in a fresh temporary folder. The checks cover the fields of a screen view, what a pull stores
 * and asks for, the badge and the inbox order, opening a notice, and the forced-read popup. Each
 * test calls start first, which fills the server and data fields that stop and
 * NoticeServer.setNotices then use. The helpers work as a user would: pull refreshes the list,
 * click taps a row, stored reads the library's own store and shown reads a web view's content.
 */
package vn.cyretro.ismaclibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyretro.ismaclibrary.NoticeServer.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import fakeserver.ApiServer;
import playservices.ShadowGooglePlayServicesUtil;
import playservices.ShadowPlayServicesRegistration;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.screen.splash.SplashActivity;
import vn.cyretro.ismaclibrary.notification.MISACountNotificationView;
import vn.cyretro.ismaclibrary.notification.NotificationActivity;
import vn.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.cyretro.ismaclibrary.notification.XMLHelper;

/**
 * NoticeServer.start installs the registration shadow on the current application and resets the
 * library's statics, so every test runs start before touching ISMAC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtil.class, ShadowPlayServicesRegistration.class})
public class NotificationLibraryTest {
    private static final UserISMAC USER = new UserISMAC(0, 1, "vi-VN");

    // A new folder per test keeps the notices written by one test's setNotices away from the
    // others.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private Path data;

    private void start(String... notices) throws Exception {
        data = folder.getRoot().toPath();
        // The server also sets ISMAC's baseUrl, so no library call may come before this.
        server = NoticeServer.start(data, notices);
    }

    @After
    public void stop() {
        // Checked for null because a test can fail before start ever runs.
        if (server != null) server.stop();
    }

    // Reads the notices the library has kept through its XMLHelper. An id that is not stored gives
    // null, so callers that go straight on to isRead fail with a NullPointerException.
    private static NotificationEntity stored(int id) {
        for (NotificationEntity notice : new XMLHelper().getAllNotifications(RuntimeEnvironment.getApplication())) {
            if (notice.getNotificationID() == id) return notice;
        }
        return null;
    }

    /** Pulls from the inbox as a pull on its list does, then waits for the list to reload. */
    private static void pull(NotificationActivity inbox, int expectedRows, int expectedUnread) throws Exception {
        // Refreshing the list runs the same listener a pull-down does, which makes the library
        // pull from the server.
        inbox.lvData.setRefreshing();
        // The unread total changes once the pull's answer is stored. The main looper is then idled
        // for a second so any main-thread work posted with up to that delay runs, and only then is
        // the reloaded row count checked.
        assertTrue(TestServer.await(() -> ISMAC.GetTotalNotification(inbox) == expectedUnread));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(TestServer.await(() -> inbox.adapter.getCount() == expectedRows));
    }

    private static Intent click(NotificationActivity inbox, int row) {
        // The offset past header views turns a data row into a ListView position; row 0 is the
        // newest notice.
        int position = inbox.lvData.getHeaderViewsCount() + row;
        View view = inbox.lvData.getAdapter().getView(position, null, inbox.lvData);
        inbox.lvData.performItemClick(view, position, position);
        // The shadow returns the Intent the click started, or null when the click started nothing.
        return shadowOf(inbox).getNextStartedActivity();
    }

    private static String shown(WebView view) {
        // An empty string instead of null when nothing was loaded, so the contains checks fail
        // rather than throw.
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void screenViewReachesTheServerWithDeviceFields() throws Exception {
        start();
        Application app = RuntimeEnvironment.getApplication();
        // The device id set here is what the hit must carry as UUID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Storing an id in advance makes the screen view send it as AndroidPushID without waiting
        // for a registration.
        ISMAC.storeRegistrationId(app, "registered-id");

        // Setting up SplashActivity is enough to send its screen view, named after the activity,
        // with SME2019_MOBILE as its application id.
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertTrue(TestServer.await(() -> !server.notices().hits().isEmpty()));
        Map<String, String> hit = server.notices().hits().get(0);
        assertEquals("SplashActivity", hit.get("ViewName"));
        assertEquals("SME2019_MOBILE", hit.get("ApplicationID"));
        assertEquals("a1b2c3d4e5f60718", hit.get("UUID"));
        assertEquals("registered-id", hit.get("AndroidPushID"));
        assertEquals("Android", hit.get("OSName"));
        assertEquals(Build.BRAND, hit.get("DeviceBrandName"));
        assertEquals(Build.MODEL, hit.get("DeviceModel"));
        assertEquals("vi-VN", hit.get("UserLanguage"));
        assertEquals("1", hit.get("UserGender"));
        // The resolution is sent as width x height in whole pixels, for example 320x470.
        assertTrue(hit.get("DeviceScreenResolution").matches("\\d+x\\d+"));
    }

    @Test
    public void pullKeepsNewNoticesNewestFirstAndRaisesTheBadge() throws Exception {
        start(notice(1, "First", "2026-11-02T08:30:00", false), notice(2, "Second", "2026-11-15T09:00:00", false));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MISACountNotificationView badge = new MISACountNotificationView();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, badge).commitNow();
        // With nothing pulled yet the badge is hidden.
        assertEquals(View.GONE, badge.txtTotal.getVisibility());

        ISMAC.getNotificationFromiSMAC(host, USER, "", "SME2019_MOBILE");
        // Both notices are new and unread, so the badge shows 2 once the pull is stored.
        assertTrue(TestServer.await(() -> "2".equals(badge.txtTotal.getText().toString())));
        assertEquals(View.VISIBLE, badge.txtTotal.getVisibility());
        // With nothing stored the pull asks from the earliest date plus 10 s: 0001-01-01T00:00:00
        // becomes 0001-01-01T00:00:10.
        assertEquals("0001-01-01T00:00:10", server.notices().pulls().get(0).get("LastdatePullData"));

        // Opening the inbox clears the count; the list shows the newest first.
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(TestServer.await(() -> inbox.adapter.getCount() == 2));
        assertEquals("Second", inbox.adapter.getItem(0).getTitle());
        assertEquals("First", inbox.adapter.getItem(1).getTitle());
        assertEquals(View.GONE, badge.txtTotal.getVisibility());

        // The next pull asks only for notices pushed after the newest one kept (plus 10 s).
        NoticeServer.setNotices(data, notice(1, "First", "2026-11-02T08:30:00", false),
                notice(2, "Second", "2026-11-15T09:00:00", false), notice(3, "Third", "2026-12-01T14:00:00", false));
        pull(inbox, 3, 1);
        // The newest notice kept, Second at 2026-11-15T09:00:00, plus 10 s gives 09:00:10. The
        // file still holds notices 1 and 2, yet the list grows only to 3 with 1 unread, so they
        // are not added twice.
        assertEquals("2026-11-15T09:00:10", server.notices().pulls().get(1).get("LastdatePullData"));
        assertEquals("Third", inbox.adapter.getItem(0).getTitle());
        assertEquals(1, ISMAC.GetTotalNotification(inbox));
        assertEquals("1", badge.txtTotal.getText().toString());
    }

    @Test
    public void openingNoticeShowsItsContentMarksItReadAndLowersTheCount() throws Exception {
        start(notice(1, "First", "2026-11-02T08:30:00", false), notice(2, "Second", "2026-11-15T09:00:00", false));
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Both notices arrive unread.
        pull(inbox, 2, 2);
        assertEquals(2, ISMAC.GetTotalNotification(inbox));

        // Not stored yet: fetched from the notice's DetailUri, then kept as read.
        Intent open = click(inbox, 0);
        // Row 0 is Second, the newer of the two.
        assertEquals(NotificationDetail.class.getName(), open.getComponent().getClassName());
        NotificationDetail detail = Robolectric.buildActivity(NotificationDetail.class, open).setup().get();
        assertTrue(TestServer.await(() -> shown(detail.wvContentDetail).contains("<p>Content of Second</p>")));
        // The detail page shows the title in bold above the content.
        assertTrue(shown(detail.wvContentDetail).contains("<b>Second</b>"));
        // The unread total drops as soon as the detail opens, before the store is checked.
        assertEquals(1, ISMAC.GetTotalNotification(inbox));
        // Marking the notice read in the store is waited for, since it is written after the fetch.
        assertTrue(TestServer.await(() -> stored(2).isRead()));
        assertEquals("<p>Content of Second</p>", stored(2).getContentDetail());
        // Only the opened notice changes; the other stays unread.
        assertFalse(stored(1).isRead());

        // Opened again: shown from the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second inbox is opened only after the delayed work of the first opening has run, and
        // the wait covers its asynchronous reload with row 0 now read.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(TestServer.await(() -> again.adapter.getCount() == 2 && again.adapter.getItem(0).isRead()));
        NotificationDetail second = Robolectric.buildActivity(NotificationDetail.class, click(again, 0)).setup().get();
        // No wait here: a notice already in the store is shown during setup.
        assertTrue(shown(second.wvContentDetail).contains("<p>Content of Second</p>"));
    }

    @Test
    public void forcedReadNoticeOpensThePopupWithItsDetail() throws Exception {
        // Notice 5 is the only forced-read one, so the pull should open the popup with its
        // content.
        start(notice(1, "First", "2026-11-02T08:30:00", false), notice(5, "Urgent", "2026-12-01T14:00:00", true));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ISMAC.getNotificationFromiSMAC(host, USER, "", "SME2019_MOBILE");

        // The popup is an AlertDialog, and the wait holds only once it is both the latest dialog
        // and showing.
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown(popup.findViewById(R.id.wvContentDetail)).contains("<p>Content of Urgent</p>"));
        // The forced notice is kept as read, leaving First as the single unread notice.
        assertTrue(stored(5).isRead());
        assertFalse(stored(1).isRead());
        assertEquals(1, ISMAC.GetTotalNotification(host));
        popup.findViewById(R.id.imgClose).performClick();
        assertFalse(popup.isShowing());

        // Dismissed with the back key instead, the next forced popup still opens.
        ISMAC.showPopupFullScreen("Again", "<p>Again</p>");
        Dialog again = ShadowDialog.getLatestDialog();
        // Dismissing with the back key takes a path other than imgClose.
        again.onBackPressed();
        ISMAC.showPopupFullScreen("Third", "<p>Third</p>");
        // The latest dialog is a new one, not the dismissed one, and it is showing.
        assertNotSame(again, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
