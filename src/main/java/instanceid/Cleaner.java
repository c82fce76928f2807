package instanceid;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the service's control words: RST drops every token and key, SYNC only asks for fresh
 * tokens. Either way the app's instance-id listener, if it has one, is told through an intent.
 */
public class Cleaner {

    /** Forgets all tokens and keys, so the next getToken makes a new key pair and asks again. */
    public static void reset(Context context, Store store) {
        // Cleared before the listener hears RST, so any token it then asks for starts from a new
        // key pair.
        store.clear();
        InstanceId.instances.clear();
        notifyListener(context, "RST");
    }

    /** Tokens are still valid but should be fetched again. */
    public static void sync(Context context) {
        notifyListener(context, "SYNC");
    }

    private static void notifyListener(Context context, String command) {
        Intent intent = new Intent("com.google.android.gms.iid.InstanceID");
        // Limited to this app's own package, so only its own service gets the command.
        intent.setPackage(context.getPackageName());
        intent.putExtra("CMD", command);
        context.startService(intent);
    }
}
