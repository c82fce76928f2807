/*
 * Builds static color tables and reads the device's Bluetooth name once, when the class is first
 * initialized. chartColors holds eight parsed colors and avatarColors holds four. deviceName comes
 * from secure settings, read through the application's content resolver.
 */
package app.update;

import android.content.ContentResolver;
import android.graphics.Color;
import android.provider.Settings;

import java.util.ArrayList;

import app.extensions.ViewExtensions;

import vn.cyretro.fingovapp.MisaApplication;

public final class AppColors {
    public static final AppColors INSTANCE = new AppColors();
    public static String deviceName;
    public static final int[] chartColors;
    public static final ArrayList<Integer> avatarColors;

    static {
        String name;
        try {
            ContentResolver resolver = MisaApplication.Companion.getInstance().getContentResolver();
            name = Settings.Secure.getString(resolver, "bluetooth_name");
        } catch (Exception e) {
            name = "";
        }

        deviceName = name;
        chartColors = new int[]{Color.parseColor("#00a1df"), Color.parseColor("#08bf1e"),
                Color.parseColor("#ffa54b"), Color.parseColor("#ff7a70"), Color.parseColor("#7c51ff"),
                Color.parseColor("#f763b2"), Color.parseColor("#F44336"), Color.parseColor("#4DE65B5B")};
        avatarColors = ViewExtensions.arrayListOf(new Integer[]{Color.parseColor("#00a1df"),
                Color.parseColor("#00b916"), Color.parseColor("#ff8f2f"), Color.parseColor("#f54e41")});
    }
}
