// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not served).
// A plain stand-in: it behaves as a device without Google services, so register never yields an id.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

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

    /** Registration needs Google services; without them it fails as the real client does. */
    public String register(String... senderIds) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
