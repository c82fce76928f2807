package vn.cyretro.fingovapp

import android.app.Activity
import android.app.Application
import android.content.Context
import app.prefs.AppPreferences
import app.prefs.LoginMisaIdResponseTypeToken
import com.google.gson.Gson
import vn.cyretro.fingovapp.data.enums.CurrencyType
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse

/**
 * The application: opens the preference file that AppPreferences writes to and keeps the session
 * (token, login info), the rounding unit of each overview card and the started screens.
 */
class MisaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first: getInstance and appContext throw while this lateinit field is unset.
        mInstance = this
        // Must come before restoreSession, which reads these prefs.
        AppPreferences.prefs = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        restoreSession()
    }

    companion object {
        @JvmField val companion: Companion = this
        lateinit var mInstance: MisaApplication
        @JvmField var cachedAppToken: String? = null
        @JvmField var cachedLoginInfo: LoginMisaIdResponse? = null
        /**
         * These units are not kept in prefs here, so every card starts at Million after a restart.
         */
        @JvmField var amountCurrencyType: CurrencyType = CurrencyType.Million
        @JvmField var balanceCurrencyType: CurrencyType = CurrencyType.Million
        @JvmField var reportCurrencyType: CurrencyType = CurrencyType.Million
        @JvmField var rateCurrencyType: CurrencyType = CurrencyType.Million
        @JvmField val activityStack = ArrayList<Activity>()

        fun getInstance(): MisaApplication = mInstance

        val appContext: Context get() = mInstance.applicationContext

        fun getContext(): Context = appContext

        /** The token that requests carry; kept in CACHE_APP_TOKEN so that it survives a restart. */
        var token: String?
            get() = cachedAppToken
            set(value) {
                cachedAppToken = value
                // commit() is synchronous. A null token removes the entry, so the next restore
                // reads null.
                AppPreferences.prefs.edit().putString("CACHE_APP_TOKEN", value).commit()
            }

        fun setLoginInfo(info: LoginMisaIdResponse?) {
            cachedLoginInfo = info
            // Null info removes the entry. Otherwise the info is stored as Gson JSON.
            AppPreferences.prefs.edit().putString("CACHE_LOGIN_INFO", info?.let { Gson().toJson(it) }).commit()
        }

        /** Reads the session back from the preferences: after a restart, and after logout clears them. */
        @JvmStatic
        fun restoreSession() {
            cachedAppToken = AppPreferences.prefs.getString("CACHE_APP_TOKEN", null)
            cachedLoginInfo = AppPreferences.prefs.getString("CACHE_LOGIN_INFO", null)?.let {
                // The type token gives Gson the target type. JSON that does not match makes Gson
                // throw.
                Gson().fromJson<LoginMisaIdResponse>(it, LoginMisaIdResponseTypeToken().type)
            }
        }
    }
}
