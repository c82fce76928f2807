/*
 * Routes clicks from the main screen's bottom navigation and floating action menu to the host
 * activity. Each instance holds a fixed mode and the activity, so one class serves several
 * buttons. invoke switches on that mode: mode 0 closes the floating menu, mode 3 shows the menu's
 * container and opens it, and modes 1, 2, 4 and 5 select the overview, report, notification and
 * more tabs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import com.github.clans.fab.FloatingActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.customview.footeritems.FooterItemView;
import vn.cyretro.fingovapp.data.enums.BottomNavigationEnum;

public final class BottomNavigationClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Chooses the action in invoke; only 0 through 5 are handled, and any other value reaches the
     * final throw.
     */
    public final int mode;
    public final MainActivity host;
    public BottomNavigationClickAction(int mode, MainActivity host) {
        // Arity 1 matches Function1, so the listener receives the clicked view, which invoke never
        // reads.
        super(1);
        this.mode = mode;
        this.host = host;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                ((FloatingActionMenu)this.host.getCachedView(ViewIds.menuFloatButton)).close(true);
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity.selectTabOf(this.host, BottomNavigationEnum.OVERVIEW);
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity.selectTabOf(this.host, BottomNavigationEnum.REPORT);
                return Unit.INSTANCE;
            }
            case 3: {
                // The float menu container is shown first, then the menu opens.
                ConstraintLayout floatMenu = (ConstraintLayout)this.host.getCachedView(ViewIds.clFloatMenu);
                ViewExtensions.show(floatMenu);
                ((FloatingActionMenu)this.host.getCachedView(ViewIds.menuFloatButton)).open(true);
                return Unit.INSTANCE;
            }
            case 4: {
                FooterItemView notificationItem = (FooterItemView)this.host.getCachedView(ViewIds.fivNotification);
                // The badge count is reset to zero here, so the badge ends up hidden.
                Integer badgeCount = 0;
                if (badgeCount != null && badgeCount > 0) {
                    AppCompatTextView badge = (AppCompatTextView)notificationItem.getCachedView(ViewIds.tvBadge);
                    ViewExtensions.show(badge);
                    TextView badgeText = (AppCompatTextView)notificationItem.getCachedView(ViewIds.tvBadge);
                    // Counts above 9 are capped, so 12 shows "9+" while 4 shows "4".
                    badgeText.setText(badgeCount > 9 ? "9+" : String.valueOf(badgeCount));
                } else {
                    AppCompatTextView badge = (AppCompatTextView)notificationItem.getCachedView(ViewIds.tvBadge);
                    ViewExtensions.makeInvisible(badge);
                }
                // Unlike the other tab modes, this calls selectTab on the activity directly, and
                // it does so only after the badge state is set.
                this.host.selectTab(BottomNavigationEnum.NOTIFICATION);
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity.selectTabOf(this.host, BottomNavigationEnum.MORE);
                return Unit.INSTANCE;
            }
        }
        // Throwing null raises a NullPointerException for a mode outside 0 to 5.
        throw null;
    }
}
