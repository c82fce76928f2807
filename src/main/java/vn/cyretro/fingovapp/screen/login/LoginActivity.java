/*
 * Hosts the login screen. On first creation it adds a LoginFragment to the flLoginActivity
 * container, tagged with the fragment's simple class name. The fragment manager comes from the
 * navigator: it is the child manager of the navigator's current fragment if one exists, otherwise
 * its activity's support manager. The screen reports no toolbar and no status bar view.
 */
package vn.cyretro.fingovapp.screen.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.base2.BaseActivity;
import app.update.NavigationHelper;
import app.ui.login.LoginFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.R;

public final class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The thread runs NoOpRunnable, whose run body is empty, so it ends as soon as it starts.
        new Thread(NoOpRunnable.INSTANCE).start();

        updateSystemBars(false, false);

        // A recreated screen gets its fragment back from the fragment manager.
        if (bundle != null) return;
        LoginFragment loginFragment = new LoginFragment();
        String fragmentTag = loginFragment.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(fragmentTag, "fragment.javaClass.simpleName");
        if (fragmentTag == null) {
            Intrinsics.throwJavaNpe("tag");
            throw null;
        }
        // With a container id of zero or less, no fragment is added.
        if (getFragmentContainerId() > 0) {
            NavigationHelper navigator = this.navigator;
            if (navigator == null) {
                // The navigator field comes from BaseActivity and must already be set when
                // super.onCreate returns; if it is unset, the code throws here.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int containerId = getFragmentContainerId();
            Fragment focusedFragment = navigator.getFragment();
            FragmentManager backStackFragmentManager = null;
            FragmentManager childFragmentManager;
            // The focused fragment's child manager takes priority over the activity's manager, so
            // when the navigator holds a fragment, the login fragment is nested inside it.
            if (focusedFragment != null && (childFragmentManager = focusedFragment.getChildFragmentManager()) != null) {
                backStackFragmentManager = childFragmentManager;
            } else {
                FragmentActivity activity = navigator.getActivity();
                if (activity != null) {
                    backStackFragmentManager = activity.getSupportFragmentManager();
                }
            }
            // If neither source yields a fragment manager, the method returns without adding
            // anything.
            if (backStackFragmentManager != null) {
                FragmentTransaction transaction = backStackFragmentManager.beginTransaction();
                // The transaction goes to applyTransitionAnimation before add and commit, so
                // whatever that call sets on it applies to this add.
                navigator.applyTransitionAnimation(transaction, 0);
                transaction.add(containerId, loginFragment, fragmentTag);
                transaction.commit();
                return;
            }
            return;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flLoginActivity;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }

    public boolean isToolbarVisible() {
        return false;
    }
}
