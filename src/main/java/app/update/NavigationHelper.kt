/*
 * Wraps navigation actions for a screen and holds its fragment and activity only through weak
 * references, so the helper does not keep them alive. Methods that need a screen read those
 * references at call time and skip their work when nothing is left to act on. Activity launches go
 * through startActivityWithTransition, which adds the slide animation.
 */
package app.update

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ui.base2.BaseActivity
import java.lang.ref.WeakReference
import vn.cyretro.fingovapp.R

class NavigationHelper {
    @JvmField var fragmentRef: WeakReference<Fragment?>? = null
    @JvmField var activityRef: WeakReference<BaseActivity?>? = null

    constructor(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
        // The fragment's activity is cast to BaseActivity, so this constructor throws for a
        // detached fragment or any other activity type.
        activityRef = WeakReference(fragment.activity as BaseActivity)
    }

    constructor(activity: BaseActivity) {
        activityRef = WeakReference(activity)
    }

    fun popBackStack() {
        val baseFragment = getFragment()
        // A live fragment pops its own child stack; otherwise the activity's stack is used.
        val fragmentManager = baseFragment?.childFragmentManager ?: getActivity()?.supportFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, emptying the stack at once.
        fragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun openWebUrl(url: String) {
        val intent: Intent
        // Empty strings and text that does not match Patterns.WEB_URL are ignored, and nothing is
        // opened.
        if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            startActivityWithTransition(intent)
        }
    }

    fun startActivityWithTransition(intent: Intent) {
        getActivity()?.startActivity(intent)
        // The transition is overridden right after startActivity, which is when it takes effect.
        getActivity()?.overridePendingTransition(R.anim.translate_left, R.anim.translate_still)
    }

    fun applyTransitionAnimation(transaction: FragmentTransaction?, transitionStyle: Int) {
        // Styles 1 to 4 set the enter, exit, pop-enter and pop-exit animations; any other value
        // leaves the transaction unchanged.
        when (transitionStyle) {
            1 -> transaction?.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
            2 -> transaction?.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_top_out, R.anim.slide_top_in, R.anim.slide_bottom_out)
            3 -> transaction?.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            4 -> transaction?.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    fun getActivity(): BaseActivity? {
        return activityRef?.get()
    }

    fun getFragment(): Fragment? {
        return fragmentRef?.get()
    }
}
