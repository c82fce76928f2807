/*
 * Gathers Android helpers used across screens: network and fingerprint checks, screen and
 * status-bar metrics, keyboard hiding, login or main navigation in a cleared task, number and
 * currency formatting, toasts and URL opening. Number formatting funnels through
 * formatNumberPattern, which picks between formatAmountColored and a plain DecimalFormat.
 * formatCurrency and formatCurrencyWithUnit build on it after scaling the amount by a
 * CurrencyType. Many helpers wrap their work in try/catch and return a neutral value such as 0,
 * "0" or null instead of throwing. The overview layout is read from a cached Gson string in
 * preferences and falls back to a built-in default.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.ui.base2.BaseActivity
import app.prefs.AppPreferences
import app.prefs.ListEditItemOverviewTypeToken
import app.widget.CustomToast
import com.google.gson.GsonBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import vn.cyretro.fingovapp.MainActivity
import vn.cyretro.fingovapp.MisaApplication
import vn.cyretro.fingovapp.R
import vn.cyretro.fingovapp.data.enums.CurrencyType
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum
import vn.cyretro.fingovapp.data.model.ItemOverview
import vn.cyretro.fingovapp.data.model.ListEditItemOverview
import vn.cyretro.fingovapp.screen.login.LoginActivity
import vn.cyretro.ismaclibrary.ISMAC
import vn.cyretro.ismaclibrary.UserISMAC

object AppUtils {
    /**
     * Exposes the object itself as a static field so Java callers can reach it as
     * AppUtils.instance.
     */
    @JvmField val instance = this

    init {
        HashMap<String, String>()
    }

    /**
     * Returns false when no network is active, and true only when the active one reports that it
     * is connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        try {
            // getIdentifier returns 0 when the platform has no such dimension, which leaves the
            // result at 0 rather than throwing.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            logException(e)
        }

        return result
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun hideKeyboard(context: Context) {
        try {
            // A context that is not an Activity throws ClassCastException here, which is caught
            // and logged, so the call then does nothing. Focus is cleared before the window token
            // is used to hide the soft input.
            val view = (context as Activity).currentFocus
            if (view != null) {
                view.clearFocus()
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun hasFingerprintHardware(context: Context): Boolean {
        // Devices below API 23 report no hardware without calling FingerprintManagerCompat.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        } else {
            FingerprintManagerCompat.from(context).isHardwareDetected
        }
    }

    fun logout(context: Context) {
        // The cached username is read before every preference is wiped, so that it can survive
        // logout.
        val username = AppPreferences.prefs.getString("CACHE_USERNAME", null as String?)
        AppPreferences.prefs.edit().clear().commit()
        MisaApplication.restoreSession()
        // After restoreSession, a null or empty name is removed again; any other name is written
        // back.
        if (username.isNullOrEmpty()) {
            AppPreferences.prefs.edit().remove("CACHE_USERNAME").commit()
        } else {
            AppPreferences.INSTANCE.putString("CACHE_USERNAME", username)
        }

        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes the login screen the only activity in a fresh task, so
        // Back cannot return to the logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A BaseActivity starts the intent through its navigator so the slide transition is
        // applied; any other context starts it directly.
        if (context is BaseActivity) {
            context.getNavigator().startActivityWithTransition(intent)
        } else {
            context.startActivity(intent)
        }

    }

    fun goToMain(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // Same cleared-task launch as logout, with the main screen as the sole activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (context is BaseActivity) {
            context.getNavigator().startActivityWithTransition(intent)
        } else {
            context.startActivity(intent)
        }

    }

    /**
     * Values whose integer part exceeds 100 always go to formatAmountColored with its defaults, so
     * pattern and digit arguments are ignored for them. Smaller values, including every negative
     * one, use the given pattern only when isBillion is true and fall to formatAmountColored
     * otherwise. For example, 12.345 with isBillion true and language "vi" gives "12,3", while
     * 1234.6 gives "1.235". Any exception yields "0".
     */
    @JvmOverloads
    fun formatNumberPattern(numToFormat: Number?, pattern: String = "#,###.##", minDigits: Int = 0, maxDigits: Int = 1, language: String = "vi", isBillion: Boolean = false): CharSequence {
        return try {
            val newValue = numToFormat ?: 0
            // toInt truncates toward zero, so 100.9 still takes the second branch.
            if (newValue.toInt() > 100) {
                formatAmountColored(newValue)
            } else {
                if (isBillion) {
                    val decimalFormat = DecimalFormat(pattern, getDecimalFormatSymbols(language))
                    decimalFormat.minimumFractionDigits = minDigits
                    decimalFormat.maximumFractionDigits = maxDigits
                    decimalFormat.format(newValue)
                } else {
                    formatAmountColored(newValue)
                }
            }
        } catch (e: Exception) {
            "0"
        }
    }

    fun getListEditItemOverview(): ListEditItemOverview {
        // An absent key yields the empty default, which skips parsing and leads straight to the
        // built-in layout.
        val json = AppPreferences.prefs.getString("CACHE_OVERVIEW_LAYOUT", "")
        var data: Any? = null
        if (!json.isNullOrEmpty()) {
            try {
                val builder = GsonBuilder()
                // Lenient parsing lets Gson accept slightly malformed JSON from the cache instead
                // of failing.
                builder.setLenient()
                data = builder.create().fromJson(json, ListEditItemOverviewTypeToken().type)
            } catch (e: Exception) {
                // An unreadable cached layout falls back to the default one below
            }
        }
        // This is also null when Gson parses the text to null, for example the literal null.
        var overview = data as ListEditItemOverview?
        if (overview == null) {
            overview = ListEditItemOverview()
            try {
                val listNoSelect = ArrayList<ItemOverview>()
                val listSelect = ArrayList<ItemOverview>()
                OverviewItemEnum.values().forEach {
                    val title = MisaApplication.mInstance.getString(it.text)
                    listSelect.add(ItemOverview(title, true, it.type))
                }
                overview.listSelect.addAll(listSelect)
                overview.listNoSelect.addAll(listNoSelect)
            } catch (e: Exception) {
                logException(e)
            }
        }
        return overview
    }

    /**
     * Unlike formatAmountColored, this applies maxDigits separately from minDigits and returns
     * plain text. A null number formats as 0, and any exception yields "0". With the defaults,
     * 1234.56 gives "1.234,6".
     */
    @JvmOverloads
    fun formatDecimal(numToFormat: Number?, pattern: String = "#,###.##", minDigits: Int = 0, maxDigits: Int = 1, language: String = "vi"): String {
        try {
            val newValue = numToFormat ?: 0
            val decimalFormat = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            decimalFormat.minimumFractionDigits = minDigits
            decimalFormat.maximumFractionDigits = maxDigits
            return decimalFormat.format(newValue)
        } catch (e: Exception) {
        }

        return "0"
    }

    /**
     * Both fraction limits are set to minDigits, so the text always has exactly that many
     * decimals. The default 0 rounds to a whole number, so -1234.6 becomes a red "-1.235".
     */
    @JvmOverloads
    fun formatAmountColored(numToFormat: Number?, pattern: String = "#,###.##", minDigits: Int = 0, language: String = "vi", useParentheses: Boolean = false): CharSequence {
        try {
            val formatter = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            formatter.minimumFractionDigits = minDigits
            formatter.maximumFractionDigits = minDigits
            val currencyDouble = numToFormat?.toDouble() ?: 0.0
            // With useParentheses, a negative amount is written in parentheses instead of with a
            // minus sign, for example "(1.235)".
            if (currencyDouble < 0 && useParentheses) {
                formatter.negativePrefix = "("
                formatter.negativeSuffix = ")"
            }

            val strAmount = formatter.format(currencyDouble)
            val spannableStr = SpannableStringBuilder(strAmount)
            if (currencyDouble < 0) {
                // The red span covers the whole text, and only negative amounts get it.
                spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(MisaApplication.mInstance, R.color.textRed)), 0, spannableStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableStr
        } catch (e: Exception) {
            return "0"
        }

    }

    /**
     * The language string becomes a Locale, which decides the separators; "vi" groups with dots
     * and uses a comma for decimals.
     */
    fun getDecimalFormatSymbols(language: String): DecimalFormatSymbols {
        return DecimalFormatSymbols(Locale(language))
    }

    fun sendScreenView(context: Context, screenName: String?) {
        // Every screen view is reported with the same fixed user and app arguments; only the
        // context and screen name vary.
        ISMAC.sendView(context, UserISMAC(0, 1, "vi-VN"), screenName, "SME2019_MOBILE")
    }

    /**
     * Calendar.MONTH is zero-based, so integer division by 3 maps months 0–11 to 0–3. For example,
     * May is 4, and 4 / 3 = 1, giving QUARTER_2.
     */
    val currentQuarter: TimeFilterEnum
        get() {
            val calendar = Calendar.getInstance()
            val month = calendar.get(Calendar.MONTH)
            val quarter = month / 3
            return if (quarter < 1) {
                TimeFilterEnum.QUARTER_1
            } else if (quarter < 2) {
                TimeFilterEnum.QUARTER_2
            } else if (quarter < 3) {
                TimeFilterEnum.QUARTER_3
            } else if (quarter < 4) {
                TimeFilterEnum.QUARTER_4
            } else {
                TimeFilterEnum.QUARTER_1
            }
        }

    /**
     * Maps each of four overview item types to a currency type held on MisaApplication; any other
     * type returns null.
     */
    fun getCurrencyByType(type: Int): CurrencyType? {
        return when (type) {
            OverviewItemEnum.BUDGET_SITUATION.type -> MisaApplication.amountCurrencyType
            OverviewItemEnum.REVENUE_ESTIMATE.type -> MisaApplication.balanceCurrencyType
            OverviewItemEnum.ESTIMATE_EXPENDITURE.type -> MisaApplication.reportCurrencyType
            OverviewItemEnum.PUBLIC_ASSETS_SITUATION.type -> MisaApplication.rateCurrencyType
            else -> null
        }
    }

    /**
     * Prints the stack trace and logs the message under the tag Error; a null message is logged as
     * the text null. A failure while logging is itself logged rather than rethrown.
     */
    fun logException(e: Exception) {
        try {
            e.printStackTrace()
            Log.e("Error", e.message.toString())
        } catch (exx: Exception) {
            Log.e("Error Exception", exx.message.toString())
        }

    }

    /**
     * Walks the view tree depth-first and attaches a KeyboardHideListener to every view that is
     * not an EditText. Touching anywhere outside an input therefore hides the keyboard, while
     * touching an input keeps it. ViewGroups receive the listener too, then the walk recurses into
     * each child.
     */
    fun setupHideKeyboardOnTouch(activity: Activity, view: View, onClick: (() -> Unit)?) {
        try {
            if (view !is EditText) {
                view.setOnTouchListener(KeyboardHideListener(activity, onClick))
            }

            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val innerView = view.getChildAt(i)
                    setupHideKeyboardOnTouch(activity, innerView, onClick)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }

    }

    /**
     * When no activity resolves the intent, a chooser with an empty title is started instead.
     */
    fun openUrl(context: Context, uri: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent.createChooser(intent, ""))
        }

    }

    fun moveCursorToEnd(textView: EditText) {
        val text = textView.text.toString()
        // Empty text is skipped; otherwise the cursor is placed after the last character.
        if (text.length > 0) {
            textView.setSelection(text.length)
        }

    }

    fun setStatusBarTransparent(activity: Activity, isTransparent: Boolean) {
        try {
            if (isTransparent) {
                // The translucent flag with status bar colour 0, which is fully transparent, lets
                // content draw behind the status bar. The other branch clears the flag and paints
                // the bar black.
                activity.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window!!.statusBarColor = 0
            } else {
                activity.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window!!.statusBarColor = Color.BLACK
            }
        } catch (e: Exception) {
            logException(e)
        }

    }

    /**
     * Returns the toast that was shown, or null when building or showing it threw.
     */
    fun showToast(context: Context?, message: String, type: ToastTypeEnum = ToastTypeEnum.NORMAL, duration: Int = 0): CustomToast? {
        var customToast: CustomToast? = null
        try {
            customToast = CustomToast(context, message, type, duration)
            customToast.show()
        } catch (e: Exception) {
            logException(e)
        }

        return customToast
    }

    /**
     * Divides the amount by the unit's scale from CurrencyType.enumOf, then formats it. The
     * fractional billion format is used only when type equals the Billion type.
     */
    fun formatCurrency(currency: Double, type: Int): String {
        var currency = currency
        val unit = CurrencyType.enumOf(type)
        val value = unit.value
        currency /= value
        return formatNumberPattern(currency, isBillion = type == CurrencyType.Billion.type).toString()
    }

    fun formatCurrencyWithUnit(currency: Double, type: Int): String {
        val unit = CurrencyType.enumOf(type)
        // The unit label is forced non-null and lowercased, then appended to the formatted amount
        // after a space.
        val stringUnitValue = unit.unit!!.lowercase()
        return String.format("%s %s", formatCurrency(currency, type), stringUnitValue)
    }

    /**
     * On each touch event it receives, hides the soft keyboard, clears focus and then runs
     * onClick. Returning false leaves the event to the view's normal handling, so onClick can run
     * several times per gesture, for example on down and again on up.
     */
    private class KeyboardHideListener(private val activity: Activity, private val onClick: (() -> Unit)?) : View.OnTouchListener {

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            try {
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                activity.currentFocus?.clearFocus()
            } catch (e: Exception) {
                logException(e)
            }

            onClick?.invoke()
            return false
        }

    }
}
