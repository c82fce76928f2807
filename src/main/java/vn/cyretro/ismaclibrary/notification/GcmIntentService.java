package vn.cyretro.ismaclibrary.notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import vn.cyretro.ismaclibrary.R;

/**
 * Xừ lý khi nhận được thông báo
 */
@SuppressLint("Wakelock")
public class GcmIntentService extends IntentService {
    /**
     * Every notice is posted with this one id, so a new one replaces the previous one instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    /** Channel the notices are posted in (Android 8 and later show none without one). */
    public static final String CHANNEL_ID = "ismac_notification";
    public NotificationManager mNotificationManager;
    public NotificationCompat.Builder builder;
    public final String TAG = "TAG";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Builds a notification from the entity and posts it. Tapping it opens NotificationDetail with
     * the title, detail URI and force-read flag as extras. It then wakes the screen; the keyguard is
     * turned off only while the notice wakes it and is turned on again.
     */
    private void sendNotification(NotificationEntity notification) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);
        // build content
        Intent intent = new Intent(this, NotificationDetail.class);
        intent.putExtra("TITLE", notification.getTitle());
        intent.putExtra("DETAILURI", notification.getDetailUri());
        // NotificationDetail reads these three extras by these exact keys.
        intent.putExtra("ISFORCEREAD", notification.isForceRead);
        // set cờ cho intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent and swaps in the
        // newest extras. A tap on an older notice therefore opens the latest entity's data.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.ismac_notification_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_gcm);
        mBuilder.setContentTitle(notification.getTitle());
        // The expanded text shows the sub-content.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .bigText(notification.getSubContent());
        // attach the big text style to the builder
        mBuilder.setStyle(bigTextStyle);
        // Default notification sound, with sonification/notification audio attributes.
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setContentText(notification.getSubContent());
        mBuilder.setContentIntent(contentIntent);
        // Auto-cancel removes the notice from the shade once it is tapped.
        mBuilder.setAutoCancel(true);
        Notification built = mBuilder.build();
        // Posting with the fixed id replaces any notice already shown.
        mNotificationManager.notify(NOTIFICATION_ID, built);
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // A full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when the notice arrives.
        // The Wakelock lint warning is suppressed on the class for this call.
        @SuppressWarnings("deprecation")
        PowerManager.WakeLock screenLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, TAG);
        screenLock.acquire();

        // Disabling keyguard
        KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        // Disabling the keyguard lets the notice be seen; it is enabled again below.
        KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(TAG);
        keyguardLock.disableKeyguard();
        // The screen is on now; the lock is let go so it times out as usual.
        screenLock.release();
        keyguardLock.reenableKeyguard();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Extras are read before the action check; isEmpty below also unparcels them.
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging.getInstance(this);
        // message type of the received intent ("gcm" when the extra is missing)
        String messageType = null;
        // Only the RECEIVE action gets a message type. For any other action it stays null, so none
        // of the branches below run.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            messageType = intent.getStringExtra("message_type");
            if (messageType == null) {
                messageType = "gcm";
            }
        }

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            // Filter messages based on message type; other types are ignored.
            if ("send_error".equals(messageType)) {
                Log.d(TAG, "Send error: " + extras.toString());
            } else if ("deleted_messages"
                    .equals(messageType)) {
                Log.d(TAG, "Deleted messages on server: " + extras.toString());
            } else if ("gcm"
                    .equals(messageType)) {
                // The push carries a notice under the names the server gives its fields.
                sendNotification(new NotificationEntity(Integer.parseInt(extras.getString("NotificationID", "0")),
                        extras.getString("Title"), extras.getString("SubContent"), "", extras.getString("DetailUri"),
                        false, Boolean.parseBoolean(extras.getString("IsForceRead")), extras.getString("PushDate")));
            }

        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
