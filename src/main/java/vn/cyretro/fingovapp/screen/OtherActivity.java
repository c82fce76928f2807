/*
 * A generic host activity for a single fragment. A Launcher collects an optional argument Bundle
 * and, on launch, puts the fragment class name and that Bundle into the intent. On a fresh start,
 * onCreate instantiates that class through the fragment manager's factory. It then hands the
 * fragment the Bundle as its arguments and adds it to flOtherContainer, tagged with its simple
 * class name.
 */
package vn.cyretro.fingovapp.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseActivity;
import vn.cyretro.fingovapp.R;

/**
 * Hosts one sub-screen: the fragment class a Launcher starts it with, given the Launcher's params
 * as its arguments.
 */
public final class OtherActivity extends BaseActivity {
    public static final String KEY_FRAGMENT = "KEY_FRAGMENT";
    public static final String KEY_PARAMS = "KEY_PARAMS";

    public static Launcher createLauncher(Context context) {
        return new Launcher(context);
    }

    public static final class Launcher {
        public final Context context;
        /**
         * May stay null; the extra is then null and the fragment receives null arguments.
         */
        public Bundle params;

        public Launcher(Context context) {
            this.context = context;
        }

        public void setParams(Bundle params) {
            this.params = params;
        }

        /**
         * Only the class name travels in the intent, so the fragment must be creatable by the
         * FragmentFactory from its name; a BaseActivity context starts the activity through its
         * navigator's transition, any other context starts it directly.
         */
        public void launch(Class<? extends Fragment> fragmentClass) {
            Intent intent = new Intent(this.context, OtherActivity.class);
            intent.putExtra(KEY_FRAGMENT, fragmentClass.getName());
            intent.putExtra(KEY_PARAMS, this.params);
            if (this.context instanceof BaseActivity) {
                ((BaseActivity) this.context).getNavigator().startActivityWithTransition(intent);
            } else {
                this.context.startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated screen gets its fragment back from the fragment manager.
        if (bundle == null) {
            // Depends on KEY_FRAGMENT having been set by Launcher.launch, because the class is
            // created from that name alone.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra(KEY_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(KEY_PARAMS));
            getSupportFragmentManager().beginTransaction().add(getFragmentContainerId(), fragment, fragment.getClass().getSimpleName()).commit();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_other;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flOtherContainer;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }
}
