package vn.cyretro.fingovapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.main.ViewIds;
import app.mvp.RequestManager;
import app.settings.MoreFragment;
import fakeserver.ApiServer;

/** Starts the replacement server for a test and points the app at it. */
public final class TestServer {
    private TestServer() {
    }

    public static ApiServer start(long tokenTtlSeconds) throws IOException {
        // The port is read back from the server rather than fixed. The data directory is relative
        // to the test's working directory.
        ApiServer server = ApiServer.start(0, tokenTtlSeconds, Paths.get("stubs/server/data"));
        ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        MoreFragment.avatarBaseUrl = ApiClient.baseUrl;
        // These are reset only after baseUrl is set, so the request layer is rebuilt against this
        // server's address.
        ApiClient.tokenApi = null;
        RequestManager.apiProvider = ApiClient.apiService();
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds. The condition is checked once more at the
        // end, so callers assert on the result.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** The text of the app's latest toast, or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // This reads the message from the app's own toast layout. A toast without that view makes
        // this throw.
        return toast == null ? null : ((TextView) toast.getView().findViewById(ViewIds.tvCustomToastMessage)).getText().toString();
    }
}
