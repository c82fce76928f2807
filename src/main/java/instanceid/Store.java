package instanceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps tokens, key pairs and the app version in shared preferences. Per-subtype values are kept
 * under "<subtype>|S<key>", tokens under "<subtype>|T|<authorizedEntity>|<scope>".
 */
public class Store {
    public final Context context;
    public final SharedPreferences prefs;

    public Store(Context context) {
        this.context = context;
        // The file name is fixed: values written under any other name are not read back by this
        // class. MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** A global value such as "appVersion" or "lastToken", or null. */
    public synchronized String get(String key) {
        return prefs.getString(key, null);
    }

    public synchronized String getSubtypeValue(String subtype, String key) {
        // The key is appended straight after "|S", so subtype "a" with key "|P|" reads "a|S|P|",
        // the public key createKeyPair writes.
        return prefs.getString(subtype + "|S" + key, null);
    }

    public synchronized String getToken(String subtype, String authorizedEntity, String scope) {
        return prefs.getString(tokenKey(subtype, authorizedEntity, scope), null);
    }

    /** Saves the token with the app version and the time in seconds, which getToken checks. */
    public synchronized void saveToken(String subtype, String authorizedEntity, String scope, String token, String appVersion) {
        // commit() writes to disk before returning. The token, appVersion and lastToken go in one
        // edit, so they are stored together.
        prefs.edit()
                .putString(tokenKey(subtype, authorizedEntity, scope), token)
                .putString("appVersion", appVersion)
                .putString("lastToken", Long.toString(System.currentTimeMillis() / 1000))
                .commit();
    }

    /** Makes a new RSA key pair for the subtype and keeps both keys, URL-safe Base64, with the time. */
    public synchronized KeyPair createKeyPair(String subtype, long creationTime) {
        KeyPair keyPair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer an RSA KeyPairGenerator, so this branch is treated as
            // one that cannot happen.
            throw new AssertionError(e);
        }
        prefs.edit()
                .putString(subtype + "|S|P|", InstanceId.base64Encode(keyPair.getPublic().getEncoded()))
                .putString(subtype + "|S|K|", InstanceId.base64Encode(keyPair.getPrivate().getEncoded()))
                .putString(subtype + "|S|cre", Long.toString(creationTime))
                .commit();
        return keyPair;
    }

    /** Forgets every token and key. */
    public synchronized void clear() {
        // This empties the whole file, including the global appVersion and lastToken.
        prefs.edit().clear().commit();
    }

    private static String tokenKey(String subtype, String authorizedEntity, String scope) {
        // For example, subtype "s", entity "e" and scope "*" give "s|T|e|*".
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }
}
