/*
 * Login screen that wires the input and button listeners, prefills the last username saved after a
 * successful login, and starts a login when the inputs are valid. doLogin validates the inputs,
 * reads both fields into a LoginParam, disposes the presenter's previous request and hands a
 * LoginAction to the presenter. The presenter runs that action against this view if one is
 * attached. Views are looked up through findViewById, which caches them per id until onDestroyView
 * clears the cache.
 */
package app.ui.login;

import io.reactivex.disposables.Disposable;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.main.ViewIds;
import app.mvp.Presenter;
import app.ui.base.BaseMvpFragment;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import app.extensions.ViewExtensions;
import unnamed.ScrollToBottomAction;
import unnamed.LoginClickAction;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;

public final class LoginFragment extends BaseMvpFragment implements LoginView {

    /**
     * Static so that the editor and click listeners holding the fragment can trigger it; any
     * exception is logged and the attempt is dropped.
     */
    public static final void doLogin(LoginFragment fragment) {
        try {
            if (fragment.validateInputs()) {
                LoginPresenter loginPresenter = (LoginPresenter) fragment.getPresenter();
                String userName;
                String password;
                LoginParam loginParam;


                userName = ((ViewInputText) fragment.findViewById(ViewIds.edtUsername)).getText();

                ViewInputText passwordInput = (ViewInputText) fragment.findViewById(ViewIds.edtPassword);

                if (passwordInput != null) {
                    password = passwordInput.getText();
                } else {
                    password = null;
                }


                // The phone number is left unset.
                loginParam = new LoginParam(userName, password, null);

                // Drop any login request that is still running before starting a new one
                Disposable disposable = loginPresenter.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // ifViewAttached runs the action only while a view is attached, and the action
                // stores its observer back on the presenter.
                loginPresenter.ifViewAttached(new LoginAction(loginPresenter, loginParam));
                AppUtils.instance.hideKeyboard(fragment.getHostActivity());
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            ((ViewInputText) findViewById(ViewIds.edtUsername)).getEditText().setOnEditorActionListener(new UsernameEditorListener(this));
            ((ViewInputText) findViewById(ViewIds.edtPassword)).getEditText().setOnEditorActionListener(new PasswordEditorListener(this));
            ((ViewInputText) findViewById(ViewIds.edtUsername)).setItemClickListener(new ScrollToBottomAction(0, this));
            ((ViewInputText) findViewById(ViewIds.edtPassword)).setItemClickListener(new ScrollToBottomAction(1, this));
            TextView loginButton = (TextView) findViewById(ViewIds.btnLogin);
            ViewExtensions.setOnClick(loginButton, new LoginClickAction(0, this));
            TextView forgetPasswordText = (TextView) findViewById(ViewIds.tvForgetPassword);
            ViewExtensions.setOnClick(forgetPasswordText, new LoginClickAction(1, this));
            TextView helpText = (TextView) findViewById(ViewIds.tvHelp);
            ViewExtensions.setOnClick(helpText, new LoginClickAction(2, this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        // A separate try block keeps a failure while wiring listeners from skipping the username
        // prefill.
        try {
            SharedPreferences prefs = AppPreferences.prefs;
            String cachedUserName = prefs.getString("CACHE_USERNAME", null);
            // Only a non-empty cached name is shown; LoginCallback writes this key after a
            // successful login.
            if (cachedUserName != null) {
                if (cachedUserName.length() > 0) {
                    ((ViewInputText) findViewById(ViewIds.edtUsername)).setText(cachedUserName);
                }
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public View findViewById(int id) {
        // The cache is created on first use and keyed by view id.
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Without a root view nothing is cached, so a later call made once the view exists
            // still searches.
            if (rootView == null) {
                return null;
            }
            // A lookup that finds nothing stores null, and because get then returns null, the next
            // call searches again.
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void navigateToHome() {
        AppUtils.instance.goToMain(getHostActivity());
    }

    public HashMap viewCache;

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the hierarchy is destroyed stops views from an old layout being returned
        // for a new one.
        clearViews();
    }

    /**
     * Checks run in order. If both fields are empty, both are marked and the combined message is
     * shown; otherwise an empty username is checked first, then an empty password, each marking
     * only its own field. For example, a filled username with an empty password marks only the
     * password and returns false, while two filled fields return true with no message.
     */
    public final boolean validateInputs() {
        String message;
        if (((ViewInputText) findViewById(ViewIds.edtUsername)).getEditText().getText().toString().length() == 0
                && ((ViewInputText) findViewById(ViewIds.edtPassword)).getEditText().getText().toString().length() == 0) {
            ((ViewInputText) findViewById(ViewIds.edtUsername)).showError();
            ((ViewInputText) findViewById(ViewIds.edtPassword)).showError();
            message = getString(R.string.invalidate_username_password);
        } else if (((ViewInputText) findViewById(ViewIds.edtUsername)).getEditText().getText().toString().length() == 0) {
            ((ViewInputText) findViewById(ViewIds.edtUsername)).showError();
            message = getString(R.string.invalidate_username);
        } else {
            if (((ViewInputText) findViewById(ViewIds.edtPassword)).getEditText().getText().toString().length() != 0) {
                return true;
            }
            ((ViewInputText) findViewById(ViewIds.edtPassword)).showError();
            message = getString(R.string.invalidate_password);
        }
        ViewExtensions.showMessage$default(this, message, 0, 2, null);
        return false;
    }
}
