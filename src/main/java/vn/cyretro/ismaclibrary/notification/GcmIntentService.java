package vn.cyretro.ismaclibrary.notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.ArrayList;

import p.h.d.e;
import p.h.d.f;
import p.h.d.g;
import p.h.d.h;
import p.h.d.i;

import q.i.a.a.d.a;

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
    public NotificationManager mNotificationManager;
    public g builder;
    public final String TAG = "TAG";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Builds a notification from the entity and posts it. Tapping it opens NotificationDetail with
     * the title, detail URI and force-read flag as extras. It then wakes the screen and turns off
     * the keyguard.
     */
    private void sendNotification(NotificationEntity pNoNotificationEntity) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);
        // build content
        Intent intent = new Intent(this, NotificationDetail.class);
        intent.putExtra("TITLE", pNoNotificationEntity.getTitle());
        intent.putExtra("DETAILURI", pNoNotificationEntity.getDetailUri());
        // NotificationDetail reads these three extras by these exact keys.
        intent.putExtra("ISFORCEREAD", pNoNotificationEntity.isForceRead);
        // set cờ cho intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent and swaps in the
        // newest extras. A tap on an older notice therefore opens the latest entity's data.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        g mBuilder = new g(this);
        mBuilder.N.icon = R.drawable.ic_gcm;
        mBuilder.d = g.a(pNoNotificationEntity.getTitle());
        f bigTextStyle = new f();
        // The expanded text shows the title, not the sub-content.
        bigTextStyle.c = g.a(pNoNotificationEntity.getTitle());
        // attach the big text style to the builder
        if (mBuilder.o != bigTextStyle) {
            mBuilder.o = bigTextStyle;
            if (bigTextStyle.a != mBuilder) {
                bigTextStyle.a = mBuilder;
                mBuilder.a(bigTextStyle);
            }
        }
        Notification notification = mBuilder.N;
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        // The sound is also set here because setSound below takes these attributes.
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        mBuilder.e = g.a(pNoNotificationEntity.getSubContent());
        mBuilder.f = contentIntent;
        // Auto-cancel removes the notice from the shade once it is tapped.
        mBuilder.N.flags |= Notification.FLAG_AUTO_CANCEL;

        // build the platform notification from the compat builder
        new ArrayList<>();
        Bundle compatExtras = new Bundle();
        Notification.Builder platformBuilder;
        // From API 26 a channel id must be passed, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= 26) {
            platformBuilder = new Notification.Builder(mBuilder.a, mBuilder.I);
        } else {
            platformBuilder = new Notification.Builder(mBuilder.a);
        }
        platformBuilder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, mBuilder.h)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(mBuilder.d).setContentText(mBuilder.e).setContentInfo(mBuilder.j)
                .setContentIntent(mBuilder.f)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(mBuilder.g, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon(mBuilder.i).setNumber(mBuilder.k)
                .setProgress(mBuilder.r, mBuilder.s, mBuilder.t);
        platformBuilder.setSubText(mBuilder.p).setUsesChronometer(mBuilder.n).setPriority(mBuilder.l);
        // Each action is rebuilt with icon 0, no title and no intent. Generated replies are off
        // and the semantic action is 0, and these go both into the extras and, where the API level
        // allows, onto the platform builder.
        for (e action : mBuilder.b) {
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(0, null, null);
            Bundle actionExtras = new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            if (Build.VERSION.SDK_INT >= 24) {
                actionBuilder.setAllowGeneratedReplies(false);
            }
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                actionBuilder.setSemanticAction(0);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false);
            actionBuilder.addExtras(actionExtras);
            platformBuilder.addAction(actionBuilder.build());
        }
        Bundle builderExtras = mBuilder.B;
        if (builderExtras != null) {
            // Compat extras are copied so that the pre-24 branch can attach them with setExtras.
            compatExtras.putAll(builderExtras);
        }
        RemoteViews contentView = mBuilder.F;
        RemoteViews bigContentView = mBuilder.G;
        platformBuilder.setShowWhen(mBuilder.m);
        platformBuilder.setLocalOnly(mBuilder.x).setGroup(mBuilder.u).setGroupSummary(mBuilder.v).setSortKey(mBuilder.w);
        int groupAlertBehavior = mBuilder.M;
        platformBuilder.setCategory(mBuilder.A).setColor(mBuilder.C).setVisibility(mBuilder.D).setPublicVersion(mBuilder.E)
                .setSound(notification.sound, notification.audioAttributes);
        for (String person : mBuilder.O) {
            platformBuilder.addPerson(person);
        }
        RemoteViews headsUpContentView = mBuilder.H;
        // Invisible actions are stored under android.car.EXTENSIONS, keyed "0", "1" and so on by
        // index. They go into both bundles so each API path carries them.
        if (mBuilder.c.size() > 0) {
            if (mBuilder.B == null) {
                mBuilder.B = new Bundle();
            }
            Bundle carExtensions = mBuilder.B.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle invisibleActions = new Bundle();
            for (int index = 0; index < mBuilder.c.size(); index++) {
                invisibleActions.putBundle(Integer.toString(index), i.a(mBuilder.c.get(index)));
            }
            carExtensions.putBundle("invisible_actions", invisibleActions);
            if (mBuilder.B == null) {
                mBuilder.B = new Bundle();
            }
            mBuilder.B.putBundle("android.car.EXTENSIONS", carExtensions);
            compatExtras.putBundle("android.car.EXTENSIONS", carExtensions);
        }
        // From API 24 the custom views and extras can be set on the builder directly. Older levels
        // assign them after build, in the else branch below.
        if (Build.VERSION.SDK_INT >= 24) {
            platformBuilder.setExtras(mBuilder.B).setRemoteInputHistory(mBuilder.q);
            if (mBuilder.F != null) {
                platformBuilder.setCustomContentView(mBuilder.F);
            }
            if (mBuilder.G != null) {
                platformBuilder.setCustomBigContentView(mBuilder.G);
            }
            if (mBuilder.H != null) {
                platformBuilder.setCustomHeadsUpContentView(mBuilder.H);
            }
        }
        if (Build.VERSION.SDK_INT >= 26) {
            platformBuilder.setBadgeIconType(mBuilder.J).setShortcutId(mBuilder.K).setTimeoutAfter(mBuilder.L)
                    .setGroupAlertBehavior(mBuilder.M);
            if (mBuilder.z) {
                platformBuilder.setColorized(mBuilder.y);
            }
            // When a channel id is set, sound, lights and vibration are cleared here because the
            // channel controls them.
            if (!TextUtils.isEmpty(mBuilder.I)) {
                platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        h style = mBuilder.o;
        if (style != null) {
            // This cast holds only because the style set above is always of this type.
            f bigText = (f) style;
            Notification.BigTextStyle platformStyle = new Notification.BigTextStyle(platformBuilder)
                    .setBigContentTitle(null).bigText(bigText.c);
            if (bigText.b) {
                platformStyle.setSummaryText(null);
            }
        }
        Notification built;
        // group alert behavior: 1 = alert only the summary, 2 = alert only the children
        if (Build.VERSION.SDK_INT >= 26) {
            built = platformBuilder.build();
        } else if (Build.VERSION.SDK_INT >= 24) {
            built = platformBuilder.build();
            // Group alert behavior: 1 means only the summary alerts and 2 means only the children
            // alert. A notice that must stay quiet loses its sound, its vibration and the matching
            // default bits.
            if (groupAlertBehavior != 0) {
                if (built.getGroup() != null && (built.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                        && groupAlertBehavior == 2) {
                    built.sound = null;
                    built.vibrate = null;
                    built.defaults &= ~Notification.DEFAULT_SOUND;
                    built.defaults &= ~Notification.DEFAULT_VIBRATE;
                }
                if (built.getGroup() != null && (built.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                        && groupAlertBehavior == 1) {
                    built.sound = null;
                    built.vibrate = null;
                    built.defaults &= ~Notification.DEFAULT_SOUND;
                    built.defaults &= ~Notification.DEFAULT_VIBRATE;
                }
            }
        } else {
            platformBuilder.setExtras(compatExtras);
            built = platformBuilder.build();
            if (contentView != null) {
                built.contentView = contentView;
            }
            if (bigContentView != null) {
                built.bigContentView = bigContentView;
            }
            if (headsUpContentView != null) {
                built.headsUpContentView = headsUpContentView;
            }
            if (groupAlertBehavior != 0) {
                if (built.getGroup() != null && (built.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                        && groupAlertBehavior == 2) {
                    built.sound = null;
                    built.vibrate = null;
                    built.defaults &= ~Notification.DEFAULT_SOUND;
                    built.defaults &= ~Notification.DEFAULT_VIBRATE;
                }
                if (built.getGroup() != null && (built.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                        && groupAlertBehavior == 1) {
                    built.sound = null;
                    built.vibrate = null;
                    built.defaults &= ~Notification.DEFAULT_SOUND;
                    built.defaults &= ~Notification.DEFAULT_VIBRATE;
                }
            }
        }
        if (mBuilder.F != null) {
            built.contentView = mBuilder.F;
        }
        if (style != null) {
            Bundle extras = built.extras;
        }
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
        // Disabling the keyguard lets the notice be seen without unlocking.
        KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(TAG);
        keyguardLock.disableKeyguard();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Extras are read before the action check; isEmpty below also unparcels them.
        Bundle extras = intent.getExtras();
        a.a(this);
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
                @SuppressWarnings("unused")
                String string = extras.getString("message");
            }

        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        p.m.a.a.completeWakefulIntent(intent);
    }
}
