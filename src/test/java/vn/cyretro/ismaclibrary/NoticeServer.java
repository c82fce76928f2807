package vn.cyretro.ismaclibrary;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import fakeserver.ApiServer;
import instanceid.InstanceId;
import instanceid.Sender;
import playservices.ShadowPlayServicesRegistration;
import vn.cyretro.ismaclibrary.service.ISMACService;

/**
 * Starts the replacement server for a notification-library test on a copy of its data set, with
 * the notices the test gives, points ISMACService at it and lists the Play services registration
 * stand-in. The library keeps its state in statics, which outlive one test's application; they are
 * cleared here, LocalBroadcastManager's too (it keeps the first application it was given).
 */
final class NoticeServer {
    private NoticeServer() {
    }

    /**
     * Every data file is copied into dir first, so setNotices writes to the copy and never to the
     * shared stubs folder. Files.copy throws if dir already holds a file of that name, so dir must
     * be empty, as a new TemporaryFolder is.
     */
    static ApiServer start(Path dir, String... notices) throws Exception {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"))) {
            for (Path file : files) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        setNotices(dir, notices);
        // Port 0 takes any free port. The library reaches the server only through the baseUrl
        // built from server.port().
        ApiServer server = ApiServer.start(0, 3600, dir);
        ISMACService.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // These statics are cleared after the server starts and before the test builds an
        // activity. Otherwise the library would reuse a previous test's registration, dialog or
        // context.
        ISMAC.regid = null;
        ISMAC.gcm = null;
        ISMAC.dialog = null;
        ISMAC._contextApp = null;
        GoogleCloudMessaging.instance = null;
        InstanceId.store = null;
        InstanceId.instances.clear();
        Sender.packageName = null;
        // The private singleton is reset by reflection so that the next getInstance binds to this
        // test's application.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        ShadowPlayServicesRegistration.install(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Replaces the server's notices (read on each pull). */
    static void setNotices(Path dir, String... notices) throws IOException {
        // The notices are joined into a JSON array, and none gives "[]".
        Files.write(dir.resolve("notices.json"), ("[" + String.join(",", notices) + "]").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The title is inserted without escaping, so it must not contain quotes or backslashes.
     * pushDate is written as given.
     */
    static String notice(int id, String title, String pushDate, boolean forceRead) {
        return "{\"NotificationID\": " + id + ", \"Title\": \"" + title + "\", \"SubContent\": \"About " + title
                + "\", \"ContentDetail\": \"<p>Content of " + title + "</p>\", \"PushDate\": \"" + pushDate
                + "\", \"IsForceRead\": " + forceRead + "}";
    }
}
