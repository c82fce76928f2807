/*
 * Base for full screens that wraps the subclass layout in a shared container with an optional
 * header. The header is configured through overridable hooks for visibility, left icon and title.
 * On attach it reports a screen view. When the view is created it builds a NavigationHelper for
 * the fragment, and when the view is destroyed it releases that helper's activity and fragment
 * references along with Rx subscriptions and EventBus registration. Loading and message calls go
 * to the hosting activity.
 */
package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.mvp.BaseView;
import app.update.AppUtils;
import app.update.NavigationHelper;
import app.ui.base2.BaseActivity;
import java.lang.ref.WeakReference;

import vn.cyretro.fingovapp.R;

/**
 * màn hình base
 */

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * This stays null if the attaching context is not a BaseActivity. The screen-view report and
     * the forwarding methods rely on it being set.
     */
    public BaseActivity activity;
    /**
     * It is created in onViewCreated and emptied in onDestroyView, so it is only usable while the
     * view exists.
     */
    public NavigationHelper navigator;
    public CompositeDisposable disposables = new CompositeDisposable();

    //<editor-fold defaultstate="collapsed" desc="Life cycle">
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            AppUtils.instance.sendScreenView(getHostActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout is added to the lnViewBaseFragment LinearLayout of the shared
        // wrapper, filling it in both directions.
        View view = inflater.inflate(R.layout.layout_base_fragment, container, false);
        ((LinearLayout) view.findViewById(R.id.lnViewBaseFragment))
                .addView(inflater.inflate(getLayoutResId(), null), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onDestroyView() {
        disposables.dispose();
        // The composite is replaced, because a disposed composite would dispose any subscription
        // added after the view is recreated.
        disposables = new CompositeDisposable();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // release the navigator's references to the activity and fragment
        NavigationHelper navigator = this.navigator;
        // This assumes onViewCreated already ran and set navigator. Both weak references are
        // cleared and then dropped, so the helper keeps no path to the activity or the fragment.
        WeakReference<BaseActivity> activityRef = navigator.activityRef;
        if (activityRef != null) {
            activityRef.clear();
        }
        WeakReference<Fragment> fragmentRef = navigator.fragmentRef;
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
        navigator.activityRef = null;
        navigator.fragmentRef = null;
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // By default isHeaderVisible returns false, so the header row is hidden. Subclasses
            // override the hooks to show it.
            if(!isHeaderVisible()){
                ViewExtensions.makeGone(findViewById(ViewIds.lnBaseHeaderView));
            } else {
                // A left icon is only shown for a positive resource id. Otherwise it stays
                // invisible and keeps its space in the header.
                if(getIconLeftRes() > 0){
                    ((AppCompatImageView)findViewById(ViewIds.ivIconLeft)).setImageResource(getIconLeftRes());
                } else {
                    ViewExtensions.makeInvisible(findViewById(ViewIds.ivIconLeft));
                }
                // The right icon is hidden in every case, even when the header is visible.
                ViewExtensions.makeInvisible(findViewById(ViewIds.ivIconRight));
                if(getTitleRes() > 0){
                    ((AppCompatTextView) findViewById(ViewIds.tvBaseFragmentTitle)).setText(getString(getTitleRes()));
                }
            }
        } catch (Exception e) {
            Log.e("onViewCreated", "Fail");
        }
        // A clickable, focusable root consumes touches, so taps do not reach views lying behind
        // this fragment.
        view.setClickable(true);
        view.setFocusable(true);
        navigator = new NavigationHelper(this);
    }
    //</editor-fold>

    @Override
    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    /**
     * Hiển thị thông báo
     *
     * @param message message
     * @param duration    time
     */
    @Override
    public void showToast(final CharSequence message, final int duration) {
        activity.showToast(message, duration);
    }

    /**
     * Hiển thị thông báo
     *
     * @param message message
     * @param duration    time
     */
    @Override
    public void showSnackbar(final CharSequence message, final int duration) {
        activity.showSnackbar(message, duration);
    }

    /**
     * clear views after the view is destroyed
     */
    public abstract void clearViews();

    public final BaseActivity getHostActivity() {
        return activity;
    }

    /**
     * @return view có id tương ứng trong layout của fragment
     */
    public abstract View findViewById(int idRes);

    // The other names the screens call findViewById by.
    public View findCachedViewById(int idRes) {
        return findViewById(idRes);
    }

    public View _$_findCachedViewById(int idRes) {
        return findViewById(idRes);
    }

    public int getIconLeftRes(){
        return 0;
    }

    public int getTitleRes(){
        return 0;
    }

    public boolean isHeaderVisible(){
        return false;
    }
}
