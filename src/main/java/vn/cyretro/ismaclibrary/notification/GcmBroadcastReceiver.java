package vn.cyretro.ismaclibrary.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Nhan thong bao day (com.google.android.c2dm.intent.RECEIVE) va chuyen cho GcmIntentService,
 * giu wake lock den khi service xu ly xong (completeWakefulIntent)
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(), GcmIntentService.class.getName());
        startWakefulService(context, intent.setComponent(comp));
    }
}
