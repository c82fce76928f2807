// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not served).
// A plain stand-in: register hands on to the instance-id client (instanceid.InstanceId) for a token
// of the senders in the "GCM" scope, as the real client does; Play services answer it on a device.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;

import instanceid.InstanceId;

public class GoogleCloudMessaging {
    public static GoogleCloudMessaging instance;

    public final Context context;

    public GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The registration id for the senders, asked in the legacy registration form; blocks, so it is
     * called off the main thread. Failures come as IOException with the service's error.
     */
    public String register(String... senderIds) throws IOException {
        String senders = TextUtils.join(",", senderIds);
        Bundle extras = new Bundle();
        extras.putString("legacy.register", senders);
        return InstanceId.getInstance(context, null).getToken(senders, "GCM", extras);
    }
}
