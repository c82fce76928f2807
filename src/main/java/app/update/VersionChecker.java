/*
 * Compares the installed version with the version listed on the app's store page and shows an
 * update dialog when they differ. The constructor stores the activity, handler and fragment
 * manager, then reads the installed versionName into both currentVersion and latestVersion. run
 * makes two blocking HTTP fetches, so it cannot run on Android's main thread. It scrapes the
 * latest version and the release notes, sets updateAvailable, and posts to handler a runnable that
 * calls showUpdateDialog. That dialog's accept action is an OpenStoreAction bound to this checker.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.dialog.CheckVersionDialog;

import vn.cyretro.fingovapp.R;

public final class VersionChecker implements Runnable {

    /** The app's store page; "?id=" and the package name follow it. */
    public static String storePageUrl = "https://play.google.com/store/apps/details";

    public FragmentManager fragmentManager;

    /**
     * A null activity or fragment manager throws NullPointerException at once; handler may be
     * null, in which case run posts nothing and no dialog appears.
     */
    public VersionChecker(Activity activity, Handler handler, FragmentManager fragmentManager) {
        if (activity == null) {
            Intrinsics.throwJavaNpe("activity");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.throwJavaNpe("supportFragmentManager");
            throw null;
        }
        this.activity = activity;
        this.handler = handler;
        this.fragmentManager = fragmentManager;
        this.releaseNotes = "";
        this.appContext = this.activity.getApplicationContext();
        Context context = this.appContext;
        // Without an application context the package name is null, and the store URLs then contain
        // "id=null".
        this.packageName = context != null ? context.getPackageName() : null;
        String version = "";

        // NameNotFoundException keeps the empty version, and a missing package manager or package
        // info yields null instead. Any other exception propagates, but only after finally has
        // run.
        try {
            String installedVersion = null;
            Context packageContext = this.appContext;
            if (packageContext != null) {
                PackageManager packageManager = packageContext.getPackageManager();
                if (packageManager != null) {
                    Context nameContext = this.appContext;
                    PackageInfo packageInfo = packageManager.getPackageInfo(
                            String.valueOf(nameContext != null ? nameContext.getPackageName() : null), 0);
                    if (packageInfo != null) {
                        installedVersion = packageInfo.versionName;
                    }
                }
            }
            version = installedVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // an unknown package keeps the empty version
        } finally {
            // Both fields start with the same value, for example "1.4.2" and "1.4.2", so no update
            // is reported until run scrapes the page.
            this.latestVersion = version;
            this.currentVersion = version;
        }
    }

    public Activity activity;
    public Handler handler;
    public String packageName;
    public Context appContext;
    public String currentVersion;
    public String latestVersion;
    public String releaseNotes;
    public boolean updateAvailable;

    /**
     * Builds a CheckVersionDialog from the two string resources, latestVersion and the release
     * notes, sets OpenStoreAction as its accept action, and shows it with an empty tag; any
     * exception is logged, not thrown.
     */
    public static final void showUpdateDialog(VersionChecker checker) {
        if (checker == null) {
            throw null;
        }
        try {
            CheckVersionDialog dialog = new CheckVersionDialog();
            Context titleContext = checker.appContext;
            dialog.title = titleContext != null ? titleContext.getString(R.string.update_app) : null;
            Context formatContext = checker.appContext;
            Object[] args = new Object[]{checker.latestVersion};
            // String.format inserts latestVersion into the new_version text; with a null
            // appContext the format string becomes the literal "null".
            String subTitle = String.format(String.valueOf(formatContext != null ? formatContext.getString(R.string.new_version) : null),
                    Arrays.copyOf(args, args.length));
            dialog.subTitle = subTitle;
            dialog.message = checker.releaseNotes;
            {
                dialog.onAcceptAction = new OpenStoreAction(checker);
                FragmentManager manager = checker.fragmentManager;
                {
                    dialog.show(manager, "");
                }
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void run() {
        // Starts false so that a failure at any stage leaves updateAvailable false.
        boolean newVersion = false;
        Exception error;
        try {
            // Requests storePageUrl plus "?id=<packageName>&hl=en"; each request gets a 30000 ms
            // timeout, a fixed desktop user agent and a referrer before get() blocks on the
            // download.
            Connection versionConnection = Jsoup
                    .connect(storePageUrl + "?id=" + packageName + "&hl=en");
            try {
                versionConnection.timeout(30000);
                versionConnection.userAgent(
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                versionConnection.referrer("http://www.google.com");
                Document versionDocument = versionConnection.get();
                Element versionBody = versionDocument.body();
                if (versionBody == null) {
                    throw null;
                }

                // Takes text from a fixed path: the fourth element with class hAyfc, its second
                // child, then the first child twice. A missing element throws and is caught below.
                // latestVersion is assigned before the notes fetch, so it keeps the scraped value
                // even if that fetch fails.
                latestVersion = versionBody.getElementsByClass("hAyfc").get(3).child(1).child(0).child(0).text();

                newVersion = false;
                Connection notesConnection = Jsoup
                        .connect(storePageUrl + "?id=" + packageName + "&hl=en");
                try {
                    notesConnection.timeout(30000);
                    notesConnection.userAgent(
                            "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                    notesConnection.referrer("http://www.google.com");
                    Document notesDocument = notesConnection.get();
                    Element notesBody = notesDocument.body();
                    if (notesBody == null) {
                        throw null;
                    }

                    // The dialog message is inner HTML, not plain text, from the first child of
                    // the second DWPxHb element, so it can contain markup.
                    String notes = notesBody.getElementsByClass("DWPxHb").get(1).child(0).html();

                    releaseNotes = notes;
                    String installedVersion = currentVersion;
                    // Case-insensitive string inequality rather than a numeric comparison: "1.4.2"
                    // against "1.4.2" gives false, "1.4.2" against "1.5.0" gives true, and a store
                    // version lower than the installed one also gives true.
                    newVersion = !StringsKt.equals(installedVersion, latestVersion, true);

                    error = null;
                } catch (Exception ex) {
                    newVersion = false;
                    error = ex;
                }
            } catch (Exception ex) {
                error = ex;
            }
        } catch (Exception ex) {
            error = ex;
        }

        if (error != null) {
            error.printStackTrace();
        }

        // Written on the thread that executes run, then read again inside the runnable posted to
        // handler's thread.
        updateAvailable = newVersion;
        Log.e("NewVersion", String.valueOf(updateAvailable));
        Handler mainHandler = handler;
        {
            // Without a handler the result is only stored and logged, and no dialog is shown.
            if (mainHandler != null)
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            if (updateAvailable) {
                                final VersionChecker checker = VersionChecker.this;
                                {
                                    VersionChecker.showUpdateDialog(checker);
                                }
                            }
                        } catch (Exception ex) {
                            AppUtils.INSTANCE.logException(ex);
                        }

                        return;
                    }
                });
        }
    }
}
