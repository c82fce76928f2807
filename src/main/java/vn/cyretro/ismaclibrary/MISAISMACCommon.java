package vn.cyretro.ismaclibrary;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Cac ham dung chung cua thu vien: mang, ngay ISO, chuoi rong, dem thong bao, dia chi IP
 */
public class MISAISMACCommon {
    /** Dates go to and come from the server in this form, e.g. 2019-05-20T10:15:30. */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** True when the device has a connected network. */
    public static boolean checkNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the date at the start of an ISO string; trailing parts such as milliseconds or a zone
     * are ignored. Returns null when the text is not a date.
     */
    public static Date convertISOStringToDate(String value) {
        try {
            return new SimpleDateFormat(ISO_FORMAT, Locale.US).parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String convertDateToISOString(Date value) {
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(value);
    }

    /** 0001-01-01T00:00:00, the earliest date the server knows. */
    public static Date getMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar.getTime();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Tells the badge views (MISACountNotificationView) to reread the unread count. The action
     * keeps its spelling: the receivers filter on it.
     */
    public static void raiseLocalBroadcast_CountNotifycation(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CountNotifycationChanged"));
    }

    /** IPv4 address on Wi-Fi, "0.0.0.0" when not on Wi-Fi. */
    public static String getWIFIIP(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            return Formatter.formatIpAddress(info.getIpAddress());
        } catch (Exception e) {
            return "0.0.0.0";
        }
    }

    /** First IPv4 address of a network interface other than loopback, or null. */
    public static String getMobileIP() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
