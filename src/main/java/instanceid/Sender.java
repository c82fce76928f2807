package instanceid;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.iid.MessengerCompat;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends registration requests to the Google services package and waits for the reply, which
 * ResponseHandler routes back here by request id ("|ID|<id>|").
 */
public class Sender {
    /** Package that answers registration requests (Play services or the older gsf), once found. */
    public static String packageName;
    /**
     * Static counter shared by all Senders; id 0 goes out as "|ID|0|".
     */
    public static int nextRequestId;

    public final Context context;
    /** Channels the service offered in an earlier reply; requests go through them when set. */
    public Messenger messenger;
    public MessengerCompat messengerCompat;
    /** Where the service sends its replies. */
    public final Messenger replyTo;
    /** Requests waiting for a reply: an Intent, or an error String, is put in their queue. */
    public final Map<String, BlockingQueue<Object>> pending = new HashMap<>();

    /** Backoff after failures: no request is sent before nextRetryTime (elapsed realtime). */
    public long nextRetryTime;
    public int failureCount;
    public int backoffMillis;

    public Sender(Context context) {
        this.context = context;
        // Replies run on the main looper, so sendRequest must not be called there. It would block
        // the thread the reply needs until the 30 s timeout.
        this.replyTo = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));
    }

    /**
     * Sends one request and blocks up to 30 s for its reply; null when none came. An error reply
     * is thrown as IOException with the error as message.
     */
    public Intent sendRequest(Bundle extras, KeyPair keyPair) throws IOException {
        String servicePackage = getPackageName(context);
        if (servicePackage == null) {
            throw new IOException("MISSING_INSTANCEID_SERVICE");
        }
        // Zero means no backoff; before the deadline every call fails at once.
        if (nextRetryTime != 0 && SystemClock.elapsedRealtime() < nextRetryTime) {
            throw new IOException("RETRY_LATER");
        }
        String requestId;
        BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        // The queue is registered before sending, so a fast reply finds it.
        synchronized (this) {
            requestId = Integer.toString(nextRequestId++);
            pending.put(requestId, queue);
        }
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
        intent.setPackage(servicePackage);
        intent.putExtras(extras);
        // An immutable PendingIntent lets the service identify the calling package.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("kid", "|ID|" + requestId + "|");
        intent.putExtra("X-kid", "|ID|" + requestId + "|");
        intent.putExtra("google.messenger", replyTo);
        // Without a key pair no public key or signature is sent.
        if (keyPair != null) {
            String publicKey = InstanceId.base64Encode(keyPair.getPublic().getEncoded());
            intent.putExtra("pub2", publicKey);
            // Signs "<package>\n<public key>" in UTF-8 with the private key.
            intent.putExtra("sig", sign(keyPair, context.getPackageName(), publicKey));
        }
        try {
            Message message = Message.obtain();
            message.obj = intent;
            // Order: a messenger from an earlier reply, then the compat one, then a plain service
            // start.
            if (messenger != null) {
                messenger.send(message);
            } else if (messengerCompat != null) {
                messengerCompat.send(message);
            } else {
                context.startService(intent);
            }
            Object reply = queue.poll(30, TimeUnit.SECONDS);
            if (reply instanceof String) {
                throw new IOException((String) reply);
            }
            return (Intent) reply;
        } catch (RemoteException | InterruptedException e) {
            // An interrupt or remote failure returns null, like a timeout.
            return null;
        } finally {
            synchronized (this) {
                // Runs on every exit, so a late reply finds no queue and deliver drops it.
                pending.remove(requestId);
            }
        }
    }

    public synchronized void deliver(String requestId, Object reply) {
        BlockingQueue<Object> queue = pending.get(requestId);
        if (queue != null) {
            queue.add(reply);
        }
    }

    /** For replies without a request id: every waiting request gets them. */
    public synchronized void deliverToAll(Object reply) {
        for (BlockingQueue<Object> queue : pending.values()) {
            queue.add(reply);
        }
    }

    public void deliverError(String requestId, String error) {
        deliver(requestId, error);
    }

    public void deliverErrorToAll(String error) {
        deliverToAll(error);
    }

    /** Play services if installed, else the older gsf; null when neither handles registration. */
    public static String getPackageName(Context context) {
        // Only a found package is cached; a null result repeats the lookup on the next call.
        if (packageName == null) {
            List<ResolveInfo> services = context.getPackageManager()
                    .queryIntentServices(new Intent("com.google.android.c2dm.intent.REGISTER"), 0);
            for (ResolveInfo info : services) {
                String name = info.serviceInfo.packageName;
                // The first service from either package wins, in the order the resolver lists
                // them.
                if ("com.google.android.gms".equals(name) || "com.google.android.gsf".equals(name)) {
                    packageName = name;
                    break;
                }
            }
        }
        return packageName;
    }

    private static String sign(KeyPair keyPair, String... parts) throws IOException {
        try {
            // SHA256withRSA needs an RSA key pair; another key type fails in initSign and becomes
            // an IOException.
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(TextUtils.join("\n", parts).getBytes("UTF-8"));
            return InstanceId.base64Encode(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
