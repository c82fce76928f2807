/*
 * Processes replies delivered as Intent messages on the given looper and writes their outcome into
 * the owning Sender. Any google.messenger extra is stored first. Registration-action replies are
 * then parsed: an id resets the Sender's backoff state and is routed to the named request or to
 * all, an error is routed the same way and may set a retry delay. Structured strings of the form
 * "|ID|name|...|value" pick the named request and carry the token or error code in their last or
 * fourth field.
 */
package instanceid;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.iid.MessengerCompat;

import java.util.Random;

public class ResponseHandler extends Handler {
    /**
     * Sender whose messenger fields, backoff counters and delivery methods this handler updates.
     */
    public final Sender owner;

    public ResponseHandler(Sender sender, Looper looper) {
        super(looper);
        this.owner = sender;
    }
    
    @Override public void handleMessage(Message msg) {
        Sender sender = owner;
        if (sender == null) {
            throw null;
        }
        if (msg != null) {
            Object message = msg.obj;
            if (message instanceof Intent) {
                Intent i = (Intent) message;
                // Setting this class loader lets a MessengerCompat extra be unparcelled before
                // hasExtra and getParcelableExtra read it.
                i.setExtrasClassLoader(MessengerCompat.class.getClassLoader());
                // The extra is kept in the Sender field matching its type, and the other field is
                // left as it was.
                if (i.hasExtra("google.messenger")) {
                    Parcelable parcelExtra = i.getParcelableExtra("google.messenger");
                    if ((parcelExtra instanceof MessengerCompat)) {
                        sender.messengerCompat = (MessengerCompat) parcelExtra;
                    }
                    if ((parcelExtra instanceof Messenger)) {
                        sender.messenger = (Messenger) parcelExtra;
                    }
                }

                Intent inputIntent = (Intent) msg.obj;
                String action;
                if (inputIntent == null) {
                    if (Log.isLoggable("InstanceID/Rpc", Log.DEBUG)) Log.d("InstanceID/Rpc", "Unexpected response: null");
                }  else {
                    action = inputIntent.getAction();
                    // Only these two actions are parsed; any other action is logged at debug level
                    // and dropped.
                    if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)
                            || "com.google.android.gms.iid.InstanceID".equals(action)) {
                        String registrationId = inputIntent.getStringExtra("registration_id");
                        if (registrationId == null) {
                            registrationId = inputIntent.getStringExtra("unregistered");
                        }
                        // Any id counts as success and clears nextRetryTime, failureCount and
                        // backoffMillis, so later failures start counting from zero.
                        if (registrationId != null) {
                            sender.nextRetryTime = 0;
                            sender.failureCount = 0;
                            sender.backoffMillis = 0;
                            if (Log.isLoggable("InstanceID/Rpc", Log.DEBUG)) {
                                Log.d("InstanceID/Rpc",
                                        "AppIDResponse: " + registrationId + " " + inputIntent.getExtras());
                            }

                            // Structured responses are "|ID|<request id>|..."
                            String name = null;
                            // Trace: "|ID|7|:tok" splits into "", "ID", "7", ":tok", giving name
                            // "7" and, after the leading colon is cut, registration_id "tok".
                            if (registrationId.startsWith("|")) {
                                String[] parts = registrationId.split("\\|");
                                if (!"ID".equals(parts[1])) {
                                    Log.w("InstanceID/Rpc", "Unexpected structured response " + registrationId);
                                }
                                name = parts[2];
                                // A command in the fourth field is read only with more than four
                                // fields, e.g. "|ID|7|SYNC|:tok" has five.
                                if (parts.length > 4) {
                                    if ("SYNC".equals(parts[3])) {
                                        Cleaner.sync(sender.context);
                                    } else if ("RST".equals(parts[3])) {
                                        Context context = sender.context;
                                        // getInstance creates InstanceId.store if it is still
                                        // null, so the reset below has a Store to clear.
                                        if (InstanceId.getInstance(context, null) == null) {
                                            throw null;
                                        }
                                        Cleaner.reset(context, InstanceId.store);
                                        // After a reset the named request gets the intent without
                                        // any registration_id, so no stale token reaches it.
                                        inputIntent.removeExtra("registration_id");
                                        sender.deliver(name, inputIntent);
                                        return;
                                    }
                                }
                                int lastIndex = parts.length - 1;
                                String token = parts[lastIndex];
                                if (token.startsWith(":")) {
                                    token = token.substring(1);
                                }
                                inputIntent.putExtra("registration_id", token);
                            }

                            // Structured ids go to the one named request; plain ids go to every
                            // waiting request.
                            if (name != null) {
                                sender.deliver(name, inputIntent);
                                return;
                            }
                            sender.deliverToAll(inputIntent);
                            return;
                        }

                        String error = inputIntent.getStringExtra("error");
                        if (error != null) {
                            if (Log.isLoggable("InstanceID/Rpc", Log.DEBUG)) {
                                Log.d("InstanceID/Rpc", "Received InstanceID error " + error);
                            }
                            String name = null;
                            // "|ID|7|:TOO_MANY" gives name "7" and error "TOO_MANY"; "|ID|7" gives
                            // name "7" and "UNKNOWN"; "|ID" gives no name and "UNKNOWN". The plain
                            // code is written back into the error extra.
                            if (error.startsWith("|")) {
                                String[] parts = error.split("\\|");
                                if (!"ID".equals(parts[1])) {
                                    Log.w("InstanceID/Rpc", "Unexpected structured response " + error);
                                }
                                if (parts.length > 2) {
                                    name = parts[2];
                                    error = parts.length > 3 ? parts[3] : "UNKNOWN";
                                    if (error.startsWith(":")) {
                                        error = error.substring(1);
                                    }
                                } else {
                                    name = null;
                                    error = "UNKNOWN";
                                }
                                inputIntent.putExtra("error", error);
                            }

                            if (name == null) {
                                sender.deliverErrorToAll(error);
                            }       else {
                                sender.deliverError(name, error);
                            }

                            // Retry-After is in seconds and is cast to int before scaling; e.g. 30
                            // sets backoffMillis to 30000 and nextRetryTime to now plus 30000 on
                            // the elapsedRealtime clock.
                            long retryAfter = inputIntent.getLongExtra("Retry-After", 0);
                            if (retryAfter > 0) {
                                long currentTime = SystemClock.elapsedRealtime();
                                sender.backoffMillis = 1000 * ((int) retryAfter);
                                sender.nextRetryTime = currentTime + sender.backoffMillis;
                                Log.w("InstanceID/Rpc", "Explicit request from server to backoff: " + sender.backoffMillis);
                            } else if (("SERVICE_NOT_AVAILABLE".equals(error)
                                    || "AUTHENTICATION_FAILED".equals(error))
                                    && "com.google.android.gsf".equals(Sender.packageName)) {
                                // The first two such failures set no delay; the third picks 1000
                                // to 1999 ms and doubles it to 2000 to 3998, and each later one
                                // doubles the previous delay again, e.g. 4000 to 7996 on the
                                // fourth, until a success clears the count.
                                sender.failureCount++;
                                if (sender.failureCount < 3) {
                                    return;
                                }
                                if (sender.failureCount == 3) {
                                    sender.backoffMillis = new Random().nextInt(1000) + 1000;
                                }
                                sender.backoffMillis *= 2;
                                long now = SystemClock.elapsedRealtime();
                                sender.nextRetryTime = now + sender.backoffMillis;
                                Log.w("InstanceID/Rpc", "Backoff due to " + error + " for " + sender.backoffMillis);
                                return;
                            }
                        } else {
                            // A registration reply carrying neither an id nor an error is logged
                            // and not delivered to any request.
                            Log.w("InstanceID/Rpc", "Unexpected response, no error or registration id " + inputIntent.getExtras());
                        }
                        return;
                    } 
                    // Replies with other actions are logged only when debug logging is enabled for
                    // this tag.
                    if (!Log.isLoggable("InstanceID/Rpc", Log.DEBUG)) return;
                    Log.d("InstanceID/Rpc", "Unexpected response " + action);
                }
            } else Log.w("InstanceID/Rpc", "Dropping invalid message");
        }
    }
}
