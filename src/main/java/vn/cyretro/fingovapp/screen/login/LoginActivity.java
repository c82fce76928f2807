package vn.cyretro.fingovapp.screen.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.common.base.activity.BaseActivity;
import app.update.NavigationHelper;
import app.ui.login.LoginFragment;

import p.k.a.c;
import p.k.a.i;
import p.k.a.p_2;

import s.m.c.g;

import vn.cyretro.fingovapp.R;

/**
 * Screen that hosts LoginFragment in the flLoginActivity container. It has no toolbar.
 */
public final class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The runnable does nothing, so this thread ends as soon as it starts and has no effect on
        // the screen.
        new Thread(NoOpRunnable.INSTANCE).start();

        configureScreen(false, false);

        LoginFragment localLoginFragment = new LoginFragment();
        String localFragmentTag = localLoginFragment.getClass().getSimpleName();
        g.a(localFragmentTag, "fragment.javaClass.simpleName");
        // Throwing null raises a NullPointerException, so a missing tag stops onCreate here.
        if (localFragmentTag == null) {
            g.a("tag");
            throw null;
        }
        // getContainerId always returns a positive resource id, so the fragment is always added.
        if (getContainerId() > 0) {
            NavigationHelper navigator = this.navigator;
            if (navigator == null) {
                g.b("navigator");
                throw null;
            }
            int containerId = getContainerId();
            // A fragment the navigator already holds is used through its child manager; otherwise
            // the activity's own manager is used.
            Fragment focusedFragment = navigator.getFragment();
            FragmentManager backStackFragmentManager = null;
            FragmentManager childFragmentManager;
            if (focusedFragment != null && (childFragmentManager = focusedFragment.getChildFragmentManager()) != null) {
                backStackFragmentManager = childFragmentManager;
            } else {
                c activity = navigator.getActivity();
                if (activity != null) {
                    backStackFragmentManager = activity.o();
                }
            }
            // With no manager found the fragment is never attached and the screen stays empty.
            if (backStackFragmentManager != null) {
                i localFragmentManagerImpl = (i) backStackFragmentManager;
                p_2 transaction = new p.k.a.a(localFragmentManagerImpl);
                navigator.applyTransitionAnimation(transaction, 0);
                // The animation has to be set before the add, because it only applies to
                // operations added after it.
                transaction.a(containerId, localLoginFragment, localFragmentTag, 1);
                transaction.a();
                return;
            }
            return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getContainerId() {
        return R.id.flLoginActivity;
    }

    @Override
    public View getToolbarView() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }
}
