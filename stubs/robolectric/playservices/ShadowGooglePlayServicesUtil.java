// Stands in for the device's Google Play services as GooglePlayServicesUtil sees them (a Robolectric
// shadow, installed with @Config(shadows = ...)): the availability check answers as on a device with
// Play services installed, enabled and up to date.
package playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GooglePlayServicesUtil.class)
public class ShadowGooglePlayServicesUtil {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
