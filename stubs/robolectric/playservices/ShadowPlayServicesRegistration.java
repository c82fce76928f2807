// Stands in for the registration service of Google Play services, the side that answers the
// instance-id client's (instanceid.Sender) com.google.android.c2dm.intent.REGISTER request. A
// Robolectric shadow of the context's startService, installed with @Config(shadows = ...) and
// install(context): the request is answered through its reply messenger with a token made for its
// sender and app, as Play services does on a device. Other services start as Robolectric starts them.
package playservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowPlayServicesRegistration extends ShadowContextImpl {
    static final String PACKAGE = "com.google.android.gms";
    static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";
    static final ComponentName SERVICE = new ComponentName(PACKAGE, PACKAGE + ".gcm.GcmRegistrationService");

    /** Lists the registration service in the package manager, as an installed Play services package does. */
    public static void install(Context context) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PACKAGE;
        info.serviceInfo.name = SERVICE.getClassName();
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(REGISTER), info);
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        if (!REGISTER.equals(service.getAction()) || !PACKAGE.equals(service.getPackage())) {
            return super.startService(service);
        }
        // The reply names the request by its "kid" (|ID|<n>|), followed by ":" and the token or error.
        String kid = service.getStringExtra("kid");
        String sender = service.getStringExtra("sender");
        PendingIntent app = service.getParcelableExtra("app");
        Intent reply = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        if (sender == null || sender.isEmpty() || app == null) {
            reply.putExtra("error", kid + ":INVALID_PARAMETERS");
        } else {
            reply.putExtra("registration_id", kid + ":" + token(app.getCreatorPackage(), sender, service.getStringExtra("pub2")));
        }
        // The reply goes out before startService returns, and Robolectric's started services never
        // record this request, though super would record it.
        Message message = Message.obtain();
        message.obj = reply;
        try {
            ((Messenger) service.getParcelableExtra("google.messenger")).send(message);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return SERVICE;
    }

    /**
     * "<instance id>:<token>": the instance id is taken from the app's public key, the token from the
     * app, the sender and that id, so each sender and app get their own.
     */
    static String token(String app, String sender, String publicKey) {
        String instanceId = encode(sha256(String.valueOf(publicKey)), 8);
        return instanceId + ":" + encode(sha256(app + "\n" + sender + "\n" + instanceId), 32);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private static String encode(byte[] bytes, int length) {
        return Base64.encodeToString(Arrays.copyOf(bytes, length), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
