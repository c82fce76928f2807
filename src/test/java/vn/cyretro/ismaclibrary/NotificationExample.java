/*
 * Walks the library's whole flow once and prints what each step shows instead of asserting it. A
 * screen hosting the unread badge sends a screen view and registers, then a pull opens the
 * forced-read popup. The inbox lists the notices, a row opens its detail, and a push goes through
 * the receiver and the intent service. The server serves stubs/server/data in place rather than a
 * copy, and NoticeServer is not used, so the library's statics are not cleared first. Every wait
 * goes through waitFor, which ends the run if the library never answers.
 */
package vn.cyretro.ismaclibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import fakeserver.ApiServer;
import vn.cyretro.fingovapp.TestServer;
import playservices.ShadowGooglePlayServicesUtil;
import playservices.ShadowPlayServicesRegistration;
import vn.cyretro.ismaclibrary.notification.GcmBroadcastReceiver;
import vn.cyretro.ismaclibrary.notification.GcmIntentService;
import vn.cyretro.ismaclibrary.notification.MISACountNotificationView;
import vn.cyretro.ismaclibrary.notification.NotificationActivity;
import vn.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.cyretro.ismaclibrary.service.ISMACService;

/**
 * The notification library's example (see README), run in Robolectric against the replacement
 * server and its notices (stubs/server/data/notices.json): a screen hosting the unread badge sends
 * its screen view, pulls the notices, opens the inbox and a notice's detail, and receives a push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtil.class, ShadowPlayServicesRegistration.class})
public class NotificationExample {

    @Test
    public void run() throws Exception {
        // Port 0 lets the server take a free port, which is read back with port() on the next
        // line.
        ApiServer server = ApiServer.start(0, 3600, Paths.get("stubs/server/data"));
        // All of the library's requests are built on baseUrl, so it must point at this server
        // before the first ISMAC call.
        ISMACService.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The registration shadow is installed before sendView, whose registration the next wait
        // depends on.
        ShadowPlayServicesRegistration.install(screen);
        ISMAC.senderId = "480372951164";
        UserISMAC user = new UserISMAC(0, 1, "vi-VN");
        try {
            MISACountNotificationView badge = new MISACountNotificationView();
            // commitNow attaches the badge at once, so its txtTotal view exists before any pull
            // result arrives and before the badge lines below read it.
            screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, badge).commitNow();

            ISMAC.sendView(screen, user, "ExampleScreen", "SME2019_MOBILE");
            // The registration id and the screen-view hit come back separately and in either
            // order, so the wait holds only once both are in.
            waitFor(() -> ISMAC.getRegistrationId(screen) != null && server.notices().hits().size() > 0);
            System.out.println("registration id: " + ISMAC.getRegistrationId(screen));

            ISMAC.getNotificationFromiSMAC(screen, user, "", ISMAC.GetAppID(screen));
            // The pull is expected to end in the forced-read popup; if no dialog is showing before
            // await gives up, waitFor throws.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            System.out.println("forced-read popup: " + ISMAC.titleFullScreen);
            Dialog popup = ShadowDialog.getLatestDialog();
            // Closing through imgClose dismisses the popup, which NotificationLibraryTest asserts.
            popup.findViewById(R.id.imgClose).performClick();
            // The badge hides its count by making txtTotal not visible, so only a visible text is
            // printed as a number.
            System.out.println("badge: " + (badge.txtTotal.getVisibility() == View.VISIBLE ? badge.txtTotal.getText() : "hidden"));

            NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            // The inbox fills its adapter asynchronously after setup, so the rows are read only
            // once there is at least one.
            waitFor(() -> inbox.adapter.getCount() > 0);
            for (NotificationEntity notice : inbox.adapter.getListData()) {
                System.out.println("inbox: " + notice.getTitle() + " (" + notice.getCreateDate() + (notice.isRead() ? ", read)" : ")"));
            }
            System.out.println("badge after opening the inbox: " + (badge.txtTotal.getVisibility() == View.VISIBLE ? badge.txtTotal.getText() : "hidden"));

            // ListView positions include header views, so row holds the second notice of the list:
            // with no header, position 1.
            int row = inbox.lvData.getHeaderViewsCount() + 1;
            inbox.lvData.performItemClick(inbox.lvData.getAdapter().getView(row, null, inbox.lvData), row, row);
            // The row's click only asks for NotificationDetail; the shadow records that Intent,
            // and the activity is built from it here.
            NotificationDetail detail = Robolectric.buildActivity(NotificationDetail.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
            waitFor(() -> shadowOf(detail.wvContentDetail).getLastLoadDataWithBaseURL() != null);
            System.out.println("detail: " + shadowOf(detail.wvContentDetail).getLastLoadDataWithBaseURL().data);

            // The extras mimic a GCM payload under the RECEIVE action, and the DetailUri points at
            // this server.
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("NotificationID", "102")
                    .putExtra("Title", "Asset report reminder").putExtra("SubContent", "Records are due at the end of the month.")
                    .putExtra("DetailUri", ISMACService.baseUrl + "collectData.aspx?NotificationID=102");
            // The receiver only starts GcmIntentService. Robolectric records the start without
            // running the service, so the service is built from that Intent and onHandleIntent
            // runs on the test thread.
            new GcmBroadcastReceiver().onReceive(screen, push);
            Intent started = shadowOf(screen.getApplication()).getNextStartedService();
            Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
            for (Notification posted : shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("posted: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " - " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        } finally {
            // The server is stopped even when a step throws, so its port is freed.
            server.stop();
        }
    }

    /** Runs the main looper while the library's requests answer on other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // await gives false when the condition never held, and this turns that into a failure with
        // a message.
        if (!TestServer.await(condition)) throw new AssertionError("the library did not answer");
    }
}
