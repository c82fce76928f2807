package vn.cyretro.fingovapp;

import android.view.View;

import app.ui.base2.BaseActivity;

/**
 * The main screen: the tab pages in flMainActivity above the bottom bar.
 */
public final class MainActivity extends BaseActivity {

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
}
