/*
 * Holds the client and device fields that Gson names by their SerializedName keys, and computes
 * device-based defaults for them. The eight-argument constructor stores its values as given. The
 * mask constructor chooses, bit by bit, between the caller's value and a default. The no-argument
 * constructor passes 255, so every field takes its default. ResendCodeParam and TwoFactorParam
 * also call the mask constructor with 255, so they start with the same defaults, and the public
 * setters can replace them afterwards.
 */
package vn.cyretro.fingovapp.data.params.misaids;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import app.update.AppColors;
import vn.cyretro.fingovapp.MisaApplication;

/**
 * Suppresses the lint warning for reading Settings.Secure.ANDROID_ID, which the mask constructor
 * does when it defaults DeviceId.
 */
@SuppressLint("HardwareIds")
public class BaseMisaIdParam {
    @SerializedName("ClientId")
    public String ClientId;
    @SerializedName("Scopes")
    public String Scopes;
    @SerializedName("DeviceId")
    public String DeviceId;
    @SerializedName("DeviceType")
    public Integer DeviceType;
    @SerializedName("DeviceName")
    public String DeviceName;
    @SerializedName("OSName")
    public String OSName;
    @SerializedName("OSVersion")
    public String OSVersion;
    @SerializedName("ServiceToken")
    public String ServiceToken;

    /**
     * Assigns each argument unchanged, nulls included; no defaulting or validation happens on this
     * path.
     */
    public BaseMisaIdParam(String clientId, String scopes, String deviceId, Integer deviceType, String deviceName, String OSName, String OSVersion, String serviceToken) {
        ClientId = clientId;
        Scopes = scopes;
        DeviceId = deviceId;
        DeviceType = deviceType;
        DeviceName = deviceName;
        this.OSName = OSName;
        this.OSVersion = OSVersion;
        ServiceToken = serviceToken;
    }

    public BaseMisaIdParam() {
        // 255 sets all eight bits from 1 to 128, so every field defaults; the null marker only
        // selects the mask overload over the eight-argument one.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Each bit set in mask replaces the matching argument with its default value
    public BaseMisaIdParam(String clientId, String scopes, String deviceId, Integer deviceType, String deviceName, String OSName, String OSVersion, String serviceToken, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 ClientId, 2 Scopes, 4 DeviceId, 8 DeviceType, 16
        // DeviceName, 32 OSName, 64 OSVersion, 128 ServiceToken. For example, mask 5 (1|4)
        // defaults ClientId and DeviceId and keeps the other six arguments. Defaults are computed
        // at construction, so DeviceId needs MisaApplication.Companion.getContext() to give a
        // usable context at that moment. DeviceName joins manufacturer, model and
        // AppColors.deviceName with single spaces. On API level 30, OSName becomes "Android 30"
        // and OSVersion becomes "30".
        this((mask & 1) != 0 ? "YOUR_CLIENT_ID" : clientId, (mask & 2) != 0 ? "openid" : scopes, (mask & 4) != 0 ? Settings.Secure.getString(MisaApplication.Companion.getContext().getContentResolver(), Settings.Secure.ANDROID_ID) : deviceId, (mask & 8) != 0 ? Integer.valueOf(1) : deviceType, (mask & 16) != 0 ? Build.MANUFACTURER + ' ' + Build.MODEL + ' ' + AppColors.deviceName : deviceName, (mask & 32) != 0 ? "Android " + Build.VERSION.SDK : OSName, (mask & 64) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : OSVersion, (mask & 128) != 0 ? "YOUR_SERVICE_TOKEN" : serviceToken);
    }

    public final String getClientId() {
        return ClientId;
    }

    public final void setClientId(String clientId) {
        ClientId = clientId;
    }

    public final String getDeviceId() {
        return DeviceId;
    }

    public final void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public final String getDeviceName() {
        return DeviceName;
    }

    public final void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public final Integer getDeviceType() {
        return DeviceType;
    }

    public final void setDeviceType(Integer deviceType) {
        DeviceType = deviceType;
    }

    public final String getOSName() {
        return OSName;
    }

    public final void setOSName(String osName) {
        OSName = osName;
    }

    public final String getOSVersion() {
        return OSVersion;
    }

    public final void setOSVersion(String osVersion) {
        OSVersion = osVersion;
    }

    public final String getScopes() {
        return Scopes;
    }

    public final void setScopes(String scopes) {
        Scopes = scopes;
    }

    public final String getServiceToken() {
        return ServiceToken;
    }

    public final void setServiceToken(String serviceToken) {
        ServiceToken = serviceToken;
    }
}
