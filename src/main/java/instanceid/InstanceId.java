/*
 * Hands out one InstanceId per subtype and fetches registration tokens for them. getInstance must
 * run first because it creates the shared static Store and Sender and refreshes appVersion, which
 * getToken reads. getToken returns a stored token when the stored app version matches and the last
 * token is under a week old. Otherwise it builds request extras, sends them through the Sender
 * signed with this instance's key pair, and returns the registration id or throws IOException.
 * getKeyPair loads that RSA pair from the Store under the subtype or creates one.
 */
package instanceid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public class InstanceId {
    /**
     * Empty string is the default instance; getInstance maps a null bundle or a missing subtype
     * key to "" so both share one map entry.
     */
    public String subtype = "";
    public KeyPair keyPair;
    public long keyCreationTime;

    /**
     * Keyed by subtype; getInstance reads and fills it while holding the class lock, so repeated
     * calls for one subtype return the same object.
     */
    public static Map<String, InstanceId> instances = new HashMap<>();
    public static Sender sender;

    public static String appVersion;

    public InstanceId(Context context, String subtype) {
        this.subtype = subtype;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("InstanceID",
                    "Never happens: can't find own package " + e);
            return 0;
        }
    }

    /**
     * Uses the application context so the Store and Sender built here do not hold an Activity;
     * they are created only while store is null, but appVersion is recomputed on each call.
     */
    public static synchronized InstanceId getInstance(Context context, Bundle bundle) {
        String requestedSubtype;
        if (bundle == null) {
            requestedSubtype = "";
        } else {
            requestedSubtype = bundle.getString("subtype");
        }
        String subtype = requestedSubtype == null ? "" : requestedSubtype;
        context = context.getApplicationContext();
        if (store == null) {
            store = new Store(context);
            sender = new Sender(context);
        }
        appVersion = Integer.toString(getVersionCode(context));
        InstanceId iid = instances.get(subtype);
        if (iid == null) {
            iid = new InstanceId(context, subtype);
            instances.put(subtype, iid);
        }
        return iid;
    }

    public static Store store;

    /**
     * URL-safe alphabet with no line breaks and no '=' padding, so two input bytes give exactly
     * three characters.
     */
    public static String base64Encode(byte[] input) {
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }


    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        // The call waits on the Sender's reply, so it is refused on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IOException("MAIN_THREAD");
        }

        // The cache is trusted only when the stored appVersion equals the current one and
        // lastToken, in seconds, is at most 604800 seconds (seven days) old; e.g. lastToken 1000
        // stays cached up to time 605800 and is refreshed at 605801.
        boolean shouldUpdate = true;
        String localAppVersion = store.get("appVersion");
        if (localAppVersion != null && localAppVersion.equals(appVersion)) {
            String lastTokenTime = store.get("lastToken");
            if (lastTokenTime != null) {
                long time = System.currentTimeMillis() / 1000;
                long lastToken = Long.parseLong(lastTokenTime);
                if (time - lastToken <= 604800) shouldUpdate = false;
            }
        }
        String token = null;
        if (!shouldUpdate) {
            token = store.getToken(subtype, authorizedEntity, scope);
        }
        if (token != null) {
            return token;
        }
        if (extras == null) {
            extras = new Bundle();
        }

        // Tokens with a ttl or of type jwt are not cached
        boolean storeToken = extras.getString("ttl") == null && !"jwt".equals(extras.getString("type"));
        if (scope != null) {
            extras.putString("scope", scope);
        }
        extras.putString("sender", authorizedEntity);

        // With the default subtype the authorized entity stands in as the subtype, e.g. subtype ""
        // and entity "123" send subtype "123".
        String requestSubtype = "".equals(subtype) ? authorizedEntity : subtype;
        // A legacy.register key in the extras suppresses all four subscription fields.
        if (!extras.containsKey("legacy.register")) {
            extras.putString("subscription", authorizedEntity);
            extras.putString("subtype", requestSubtype);
            extras.putString("X-subscription", authorizedEntity);
            extras.putString("X-subtype", requestSubtype);
        }
        KeyPair currentKeyPair = getKeyPair();
        Intent intent = sender.sendRequest(extras, currentKeyPair);
        // If the first reply carries a google.messenger extra, which ResponseHandler stores on the
        // Sender, the same extras and key pair are sent once more and only that second reply is
        // used.
        if (intent != null && intent.hasExtra("google.messenger")) {
            intent = sender.sendRequest(extras, currentKeyPair);
        }

        if (intent == null) throw new IOException("SERVICE_NOT_AVAILABLE");

        // An "unregistered" value is returned like a registration id, matching how ResponseHandler
        // reads replies.
        String registration = intent.getStringExtra("registration_id");
        if (registration == null) {
            registration = intent.getStringExtra("unregistered");
        }
        if (registration != null) {
            // Only cacheable requests are saved, keyed by subtype, entity and scope together with
            // the current appVersion.
            if (storeToken) {
                store.saveToken(subtype, authorizedEntity, scope, registration, appVersion);
            }
            return registration;
        }

        // A server error code becomes the IOException message; a reply with neither id nor error
        // is logged and reported as SERVICE_NOT_AVAILABLE.
        String err = intent.getStringExtra("error");
        if (err != null) {
            throw new IOException(err);
        }
        Log.w("InstanceID/Rpc",
                "Unexpected response from GCM " + intent.getExtras(),
                new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }


    /**
     * Caches the pair in keyPair. It first tries the Store's "|P|" and "|K|" values for this
     * subtype, URL-safe Base64 decoded as an X.509 public key and a PKCS#8 private key. A stored
     * pair that fails to parse makes Cleaner.reset clear the Store before a fresh pair is made.
     */
    private KeyPair getKeyPair() {
        if (this.keyPair == null) {
            Store keyStore = store;
            String publicKeyString = keyStore.getSubtypeValue(subtype, "|P|");
            String privateKeyString = keyStore.getSubtypeValue(subtype, "|K|");
            KeyPair loaded;
            if (privateKeyString != null) {
                try {
                    byte[] publicKeyBytes = Base64.decode(publicKeyString, Base64.URL_SAFE);
                    byte[] privateKeyBytes = Base64.decode(privateKeyString, Base64.URL_SAFE);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                    PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
                    loaded = new KeyPair(publicKey, privateKey);
                } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                    Log.w("InstanceID/Store",
                            "Invalid key stored " + e);
                    Cleaner.reset(keyStore.context, keyStore);
                    loaded = null;
                }
            } else {
                loaded = null;
            }
            this.keyPair = loaded;
        }
        // keyCreationTime is set only when a new pair is generated, and the same value is passed
        // to the Store along with the subtype.
        if (this.keyPair == null) {
            this.keyCreationTime = System.currentTimeMillis();
            this.keyPair = store.createKeyPair(subtype, this.keyCreationTime);
        }
        return this.keyPair;
    }
}
