package app.main;

import androidx.viewpager.widget.ViewPager;

/**
 * Implements all three page callbacks as empty bodies, so attaching it has no effect on paging.
 */
public final class PageChangeListener implements ViewPager.h {
    @Override
    public void a(int i) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int i) {
    }
}
