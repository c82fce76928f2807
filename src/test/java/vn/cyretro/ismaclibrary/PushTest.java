/*
 * Tests the library's push side: registration through the instance-id client, handling of a
 * delivered push, and how a registration reply's error reaches its waiting request. The receive
 * helper hands an intent to GcmBroadcastReceiver and runs the GcmIntentService it starts, as the
 * device would. Each test that needs the server starts NoticeServer in its own temporary folder.
 * ISMAC.senderId is static, so the tests that set it rely on the @After method to put it back.
 */
package vn.cyretro.ismaclibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyretro.ismaclibrary.NoticeServer.notice;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowPowerManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import fakeserver.ApiServer;
import instanceid.InstanceId;
import instanceid.ResponseHandler;
import instanceid.Sender;
import playservices.ShadowGooglePlayServicesUtil;
import playservices.ShadowPlayServicesRegistration;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.screen.splash.SplashActivity;
import vn.cyretro.ismaclibrary.notification.GcmBroadcastReceiver;
import vn.cyretro.ismaclibrary.notification.GcmIntentService;
import vn.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.cyretro.ismaclibrary.service.ISMACService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtil.class, ShadowPlayServicesRegistration.class})
public class PushTest {
    // The GCM action a pushed message arrives with.
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    // The same application receives each push and records the service start that receive reads
    // back.
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        if (server != null) server.stop();
        // The sender id is static and outlives the test, so it is set back to this placeholder
        // after every test.
        ISMAC.senderId = "YOUR_GCM_SENDER_ID";
    }

    /** Hands the push to the receiver as the device does, then runs the service it starts. */
    private void receive(Intent push) {
        new GcmBroadcastReceiver().onReceive(app, push);
        // Robolectric records the service the receiver starts without running it. The component
        // check makes sure the receiver aimed at GcmIntentService, and onHandleIntent then runs on
        // the test thread.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void firstScreenViewRegistersStoresAndSendsTheIdAndALaterOneReusesIt() throws Exception {
        // No notices are needed: the test looks only at the screen-view hits and the registration.
        server = NoticeServer.start(folder.getRoot().toPath());
        // Registration uses the sender id, so it must be set before the splash screen sends its
        // first view.
        ISMAC.senderId = "480372951164";

        Robolectric.buildActivity(SplashActivity.class).setup();

        // Exactly one hit: the splash screen's first view.
        assertTrue(TestServer.await(() -> server.notices().hits().size() == 1));
        String id = ISMAC.getRegistrationId(app);
        assertNotNull(id);
        assertEquals(id, server.notices().hits().get(0).get("AndroidPushID"));
        // The registered id is also kept by the instance-id client under an empty authorized
        // entity, the sender id and the GCM scope.
        assertEquals(id, InstanceId.store.getToken("", "480372951164", "GCM"));
        // Asked again, the instance-id client answers from its store: the main looper, which would
        // deliver Play services' reply, does not run meanwhile.
        FutureTask<String> again = new FutureTask<>(() -> GoogleCloudMessaging.getInstance(app).register("480372951164"));
        // The register call runs on another thread because it blocks until it has an answer. The
        // five-second limit makes a call that never answers fail as a TimeoutException instead of
        // hanging the test.
        new Thread(again).start();
        assertEquals(id, again.get(5, TimeUnit.SECONDS));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The second splash view sends a second hit, carrying the stored id rather than a new one.
        assertTrue(TestServer.await(() -> server.notices().hits().size() == 2));
        assertEquals(id, server.notices().hits().get(1).get("AndroidPushID"));
        assertEquals(id, ISMAC.getRegistrationId(app));
    }

    @Test
    public void pushedNoticeIsPostedAndItsTapOpensTheDetailOtherMessagesShowNothing() throws Exception {
        // Notice 7 is put on the server so the detail the notification opens can be fetched from
        // its DetailUri.
        server = NoticeServer.start(folder.getRoot().toPath(), notice(7, "Pushed", "2026-12-01T14:00:00", false));
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // Every extra is a string, as in a GCM payload, IsForceRead included.
        receive(new Intent(RECEIVE).putExtra("NotificationID", "7").putExtra("Title", "Pushed")
                .putExtra("SubContent", "About Pushed").putExtra("PushDate", "2026-12-01T14:00:00")
                .putExtra("DetailUri", ISMACService.baseUrl + "collectData.aspx?NotificationID=7").putExtra("IsForceRead", "false"));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The notification is posted on the library's channel, which the service must have
        // created.
        assertEquals(GcmIntentService.CHANNEL_ID, notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(GcmIntentService.CHANNEL_ID));
        assertEquals("Pushed", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("About Pushed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Handling the push leaves the wake lock released.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        ShadowKeyguardManager.ShadowKeyguardLock keyguard = Shadow.extract(app.getSystemService(KeyguardManager.class).newKeyguardLock("test"));
        // After the push is handled, the keyguard lock still reports enabled.
        assertTrue(keyguard.isEnabled());

        // The tap's PendingIntent keeps the Intent it would start, and the detail is built from
        // it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        NotificationDetail detail = Robolectric.buildActivity(NotificationDetail.class, tap).setup().get();
        assertTrue(TestServer.await(() -> shadowOf(detail.wvContentDetail).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(detail.wvContentDetail).getLastLoadDataWithBaseURL().data.contains("<p>Content of Pushed</p>"));

        // A message of type deleted_messages posts nothing, so the count stays at the single
        // notification from before.
        receive(new Intent(RECEIVE).putExtra("message_type", "deleted_messages").putExtra("Title", "Gone"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aStructuredErrorWithoutItsWordReachesTheWaitingRequest() {
        Sender sender = new Sender(app);
        BlockingQueue<Object> waiting = new LinkedBlockingQueue<>();
        // A request waits under its id in the sender's pending map; "42" is the id the reply below
        // names.
        sender.pending.put("42", waiting);
        Message reply = Message.obtain();
        // The error carries only the "|ID|42" part, with no error word after the id.
        reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "|ID|42");

        // The handler is called directly on the test thread, so no looper has to run.
        new ResponseHandler(sender, Looper.getMainLooper()).handleMessage(reply);
        // The reply reaches request 42 as UNKNOWN; poll gives null if nothing was delivered, which
        // would fail this check.
        assertEquals("UNKNOWN", waiting.poll());
    }
}
