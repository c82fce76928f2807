package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;

import app.dialog.CheckVersionDialog;

import vn.cyretro.fingovapp.R;

/**
 * Fetches the store page twice, first for the version and then for the notes. Results reach the
 * dialog only through handler.
 */
public final class VersionChecker implements Runnable {

    public p.k.a.h fragmentManager;

    public VersionChecker(Activity activity, Handler handler, p.k.a.h fragmentManager) {
        // Both null checks run before any field is assigned.
        if (activity == null) {
            s.m.c.g.a("activity");
            throw null;
        }
        if (fragmentManager == null) {
            s.m.c.g.a("supportFragmentManager");
            throw null;
        }
        this.activity = activity;
        this.handler = handler;
        this.fragmentManager = fragmentManager;
        this.releaseNotes = "";
        this.appContext = this.activity.getApplicationContext();
        Context context = this.appContext;
        this.packageName = context != null ? context.getPackageName() : null;
        String version = "";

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
            // This is null, not "", when no context, package manager or package info is available.
            version = installedVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // an unknown package keeps the empty version
        } finally {
            // Both fields start equal, and run() replaces only latestVersion.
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

    public static final void showUpdateDialog(VersionChecker checker) {
        if (checker == null) {
            // A null checker throws here, outside the try below.
            throw null;
        }
        try {
            CheckVersionDialog dialog = new CheckVersionDialog();
            Context titleContext = checker.appContext;
            dialog.title = titleContext != null ? titleContext.getString(R.string.update_app) : null;
            Context formatContext = checker.appContext;
            Object[] args = new Object[]{checker.latestVersion};
            // With appContext null, the format string becomes "null". A resource with more
            // placeholders than the one argument throws, and that is logged below.
            String subTitle = String.format(String.valueOf(formatContext != null ? formatContext.getString(R.string.new_version) : null),
                    Arrays.copyOf(args, args.length));
            dialog.subTitle = subTitle;
            dialog.message = checker.releaseNotes;
            {
                // Accepting the dialog opens the store through checker's activity.
                dialog.onAcceptAction = new OpenStoreAction(checker);
                p.k.a.h manager = checker.fragmentManager;
                {
                    dialog.a(manager, "");
                }
            }
        } catch (Exception e) {
            AppUtils utils = AppUtils.INSTANCE;
            utils.logException(e);
        }
    }

    @Override
    public void run() {
        // Only the comparison below can set this true, and every failure path leaves it false.
        boolean newVersion = false;
        Exception error;
        try {
            v.b.f.c client1 = (v.b.f.c) q.i.a.a.b.e.b
                    .a("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en");
            try {
                client1.a(30000);
                q.i.a.a.b.e.b.a((Object) "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                        "User agent must not be null");
                ((v.b.f.c.b) client1.a).d("User-Agent",
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                q.i.a.a.b.e.b.a((Object) "http://www.google.com", "Referrer must not be null");
                ((v.b.f.c.b) client1.a).d("Referer", "http://www.google.com");
                v.b.h.f document = client1.a();
                v.b.h.i body1 = document.a("body", document);
                if (body1 == null) {
                    throw null;
                }
                q.i.a.a.b.e.b.d("hAyfc");

                // latestVersion is overwritten before the notes fetch. A later failure keeps the
                // new value while newVersion stays false.
                latestVersion = q.i.a.a.b.e.b.a(new v.b.j.c.k("hAyfc"), body1).get(3).c(1).c(0).c(0).u();

                newVersion = false;
                v.b.f.c client2 = (v.b.f.c) q.i.a.a.b.e.b
                        .a("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en");
                try {
                    client2.a(30000);
                    q.i.a.a.b.e.b.a((Object) "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                            "User agent must not be null");
                    ((v.b.f.c.b) client2.a).d("User-Agent",
                            "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                    q.i.a.a.b.e.b.a((Object) "http://www.google.com", "Referrer must not be null");
                    ((v.b.f.c.b) client2.a).d("Referer", "http://www.google.com");
                    v.b.h.f document1 = client2.a();
                    v.b.h.i body2 = document1.a("body", document1);
                    if (body2 == null) {
                        throw null;
                    }
                    q.i.a.a.b.e.b.d("DWPxHb");

                    String notes = q.i.a.a.b.e.b.a(new v.b.j.c.k("DWPxHb"), body2).get(1).c(0).m();

                    releaseNotes = notes;
                    String installedVersion = currentVersion;
                    {
                        newVersion = !s.q.g.a(installedVersion, latestVersion, true);
                    }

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

        // Failures are only printed. The handler step below still runs, with updateAvailable
        // false.
        if (error != null) {
            error.printStackTrace();
        }

        updateAvailable = newVersion;
        // Logged at error level on every run, whether or not an update is found.
        Log.e("NewVersion", String.valueOf(updateAvailable));
        Handler mainHandler = handler;
        {
            // Without a handler the result is stored, but no dialog ever appears.
            if (mainHandler != null)
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Runs on the handler's thread, and any exception while showing the dialog
                        // is logged, not thrown.
                        try {
                            if (updateAvailable) {
                                final VersionChecker checker = VersionChecker.this;
                                {
                                    VersionChecker.showUpdateDialog(checker);
                                }
                            }
                        } catch (Exception ex) {
                            AppUtils utils = AppUtils.INSTANCE;
                            utils.logException(ex);
                        }

                        return;
                    }
                });
        }
    }
}
