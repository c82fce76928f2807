/*
 * Builds the main screen around a tab bar. onCreate wires each bar view and the float menu to
 * their handlers, opens the overview tab, then starts a version check on a background thread.
 * selectTab updates the selected state of the four tab icons on every call, but replaces the page
 * in flMainActivity only when the tab differs from selectedTab, so tapping the current tab again
 * keeps its page. getCachedView memoises findViewById lookups in viewCache, and the methods here
 * reach every view through it.
 */
package vn.cyretro.fingovapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionMenu;

import java.util.HashMap;

import app.estimate.OverviewFragment;
import app.extensions.ViewExtensions;
import app.main.FloatMenuListener;
import app.main.ViewIds;
import app.notification.ui.NotificationFragment;
import app.report.ui.ReportFragment;
import app.settings.MoreFragment;
import app.ui.base2.BaseActivity;
import app.update.VersionChecker;
import unnamed.BottomNavigationClickAction;
import vn.cyretro.fingovapp.data.enums.BottomNavigationEnum;

/**
 * The main screen: the tab pages in flMainActivity above the bottom bar. The middle item opens
 * the float menu over the page.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Created lazily by getCachedView and maps view ids to the views found for them; a missing id
     * stores null, so that id is looked up again on each call.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Null until the first page is shown, so the first selectTab call always builds a page; it is
     * set only after a page exists.
     */
    public BottomNavigationEnum selectedTab;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flMainActivity;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The handlers get indices 0 for the float menu area and 1 to 5 for the bar items in this
        // order, each together with this activity.
        ViewExtensions.setOnClick(getCachedView(ViewIds.clFloatMenu), new BottomNavigationClickAction(0, this));
        ViewExtensions.setOnClick(getCachedView(ViewIds.fivOverview), new BottomNavigationClickAction(1, this));
        ViewExtensions.setOnClick(getCachedView(ViewIds.fivReport), new BottomNavigationClickAction(2, this));
        ViewExtensions.setOnClick(getCachedView(ViewIds.fivResearch), new BottomNavigationClickAction(3, this));
        ViewExtensions.setOnClick(getCachedView(ViewIds.fivNotification), new BottomNavigationClickAction(4, this));
        ViewExtensions.setOnClick(getCachedView(ViewIds.fivMore), new BottomNavigationClickAction(5, this));
        ((FloatingActionMenu) getCachedView(ViewIds.menuFloatButton)).setOnMenuToggleListener(new FloatMenuListener(this));
        // Runs after the listeners are attached; because selectedTab is still null here, the
        // overview page is created even when the activity is recreated.
        selectTab(BottomNavigationEnum.OVERVIEW);
        // A plain thread not tied to the activity's lifecycle; the Handler is bound to the main
        // looper, the usual way to post work back to the UI thread.
        new Thread(new VersionChecker(this, new Handler(Looper.getMainLooper()), getSupportFragmentManager())).start();
    }

    /** Marks the tab's bar item and shows its page; the page already shown is kept. */
    public final void selectTab(BottomNavigationEnum tab) {
        // The icons are refreshed before the same-tab check; for example, selectTab(REPORT) after
        // OVERVIEW marks only fivReport, then creates a ReportFragment.
        getCachedView(ViewIds.fivOverview).setSelected(tab == BottomNavigationEnum.OVERVIEW);
        getCachedView(ViewIds.fivReport).setSelected(tab == BottomNavigationEnum.REPORT);
        getCachedView(ViewIds.fivNotification).setSelected(tab == BottomNavigationEnum.NOTIFICATION);
        getCachedView(ViewIds.fivMore).setSelected(tab == BottomNavigationEnum.MORE);
        if (tab == this.selectedTab) {
            return;
        }
        Fragment page;
        switch (tab) {
            case OVERVIEW: page = new OverviewFragment(); break;
            case REPORT: page = new ReportFragment(); break;
            case NOTIFICATION: page = new NotificationFragment(); break;
            case MORE: page = new MoreFragment(); break;
            // Any other enum value leaves all four icons unselected and returns without changing
            // selectedTab or the page.
            default: return;
        }
        this.selectedTab = tab;
        BaseActivity.replaceFragment(this, page, false, 0, null, 8, null);
    }

    /**
     * Static entry point that forwards to selectTab on the given activity.
     */
    public static void selectTabOf(MainActivity activity, BottomNavigationEnum tab) {
        activity.selectTab(tab);
    }
}
