package vn.cyretro.fingovapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dialog.CheckVersionDialog;
import app.estimate.OverviewFragment;
import app.main.ViewIds;
import app.settings.MoreFragment;
import app.update.VersionChecker;
import fakeserver.ApiServer;
import fakeserver.StorePage;
import playservices.ShadowGooglePlayServicesUtil;
import playservices.ShadowPlayServicesRegistration;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;
import vn.cyretro.fingovapp.screen.splash.SplashActivity;
import vn.cyretro.ismaclibrary.service.ISMACService;

/**
 * The start command (see README): runs the app in Robolectric against the replacement server,
 * going from screen to screen as a user would, and for each screen prints its texts and saves a
 * picture of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {ShadowGooglePlayServicesUtil.class, ShadowPlayServicesRegistration.class})
public class AppStart {
    // Relative to the working directory the test runs in, and created by the first show().
    private static final File SCREENS = new File("target/screens");
    // Counts saved pictures so the files sort in the order taken, e.g. the first is 01-splash.png.
    private int shot;

    @Test
    public void start() throws Exception {
        // Passes port 0 and the data served from stubs/server/data, then reads the real port back
        // for the URLs below.
        ApiServer server = ApiServer.start(0, 3600, Paths.get("stubs/server/data"));
        ApiClient.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // The API client, the ISMAC service and the More tab's avatars all point at the same local
        // server.
        ISMACService.baseUrl = ApiClient.baseUrl;
        MoreFragment.avatarBaseUrl = ApiClient.baseUrl;
        // The store page reports 1.4, so the update check in MainActivity finds a different
        // version and shows its dialog.
        StorePage store = StorePage.start(0, "vn.cyretro.fingovapp", "1.4", "Faster overview charts\nFixes in the land and car cards");
        VersionChecker.storePageUrl = "http://127.0.0.1:" + store.port() + "/store/apps/details";
        // Registers the play-services replacement with the application before any screen is built.
        ShadowPlayServicesRegistration.install(MisaApplication.Companion.getInstance());
        try {
            show(Robolectric.buildActivity(SplashActivity.class).setup().get(), "splash");
            // The splash screen starts login on its own, and follow() waits for that intent.
            Activity login = follow("login");

            ((ViewInputText) login.findViewById(ViewIds.edtUsername)).setText("demo");
            ((ViewInputText) login.findViewById(ViewIds.edtPassword)).setText("demo123");
            show(login, "login-filled");
            login.findViewById(ViewIds.btnLogin).performClick();
            Activity main = follow("main");
            // The update check finds 1.4 on the store page; the dialog is shown, then cancelled.
            for (int i = 0; i < 10 && updateDialog(main) == null; i++) settle();
            showDialog(updateDialog(main).getDialog(), "update-dialog");
            updateDialog(main).getView().findViewById(ViewIds.tvCancel).performClick();
            settle();
            // Tab names and their button ids are matched by index. Overview comes last so it is
            // the page showing for the card walk below.
            String[] tabs = {"report", "notification", "more", "overview"};
            int[] items = {ViewIds.fivReport, ViewIds.fivNotification, ViewIds.fivMore, ViewIds.fivOverview};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(items[i]).performClick();
                settle();
                show(main, "tab-" + tabs[i]);
            }
            // Down the dashboard: each of its eight cards in turn.
            OverviewFragment overview = (OverviewFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity);
            Object[] cards = {overview.budgetSituation, overview.revenueEstimate, overview.costEstimate, overview.publicPropertySituation,
                    overview.publicProperty, overview.propertyByYear, overview.stateRealEstate, overview.stateCar};
            String[] names = {"budget", "revenue", "expenditure", "public-assets", "assets-structure", "assets-by-year", "land", "car"};
            // Each card is found by its index in the fragment's items list and scrolled to the top
            // with offset 0 before its picture is taken.
            for (int i = 0; i < cards.length; i++) {
                ((LinearLayoutManager) ((RecyclerView) main.findViewById(ViewIds.rcvOverview)).getLayoutManager())
                        .scrollToPositionWithOffset(overview.items.indexOf(cards[i]), 0);
                settle();
                show(main, "overview-" + names[i]);
            }
            main.findViewById(ViewIds.fivResearch).performClick();
            settle();
            show(main, "float-menu");
            // More -> Passcode: the passcode settings screen.
            main.findViewById(ViewIds.clFloatMenu).performClick();
            main.findViewById(ViewIds.fivMore).performClick();
            settle();
            ((RecyclerView) main.findViewById(ViewIds.rcvMore)).getChildAt(2).performClick();
            follow("passcode-settings");
        } finally {
            server.stop();
            store.stop();
        }
    }

    /** Runs the app until it starts its next screen, then opens and shows that screen. */
    private Activity follow(String name) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, reading the started-activity
        // queue through the application's shadow.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(MisaApplication.Companion.getInstance()).getNextStartedActivity();
            if (next != null) {
                // The screen class is loaded by the name in the intent and built with that intent,
                // so its extras reach the new activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
                return show(activity, name);
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no screen followed " + name);
    }

    /** Gives requests in flight time to answer. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep and a main-looper idle, about one second.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        // Width and height are at least 1 because Bitmap.createBitmap rejects a zero size, which a
        // view not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens if needed. showDialog does not, so it relies on an earlier show()
        // call.
        SCREENS.mkdirs();
        // Pre-increments the shared counter, so the first file is numbered 01.
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
        return activity;
    }

    // Returns the first CheckVersionDialog in the main screen's fragment manager, or null while
    // none has been added.
    private static CheckVersionDialog updateDialog(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckVersionDialog) return (CheckVersionDialog) f;
        }
        return null;
    }

    /** Shows a dialog's window as show() shows a screen. */
    private void showDialog(Dialog dialog, String name) throws Exception {
        // Draws the dialog's own window, which is separate from the activity's decor view, so
        // show() would not capture it.
        View root = dialog.getWindow().getDecorView();
        System.out.println("== " + name + " (dialog)");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is checked before TextView because it is a subclass. An empty field prints its
        // hint in brackets.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println("   [" + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Recurses depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
