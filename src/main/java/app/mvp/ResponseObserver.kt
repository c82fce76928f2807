/*
 * Handles the outcome of a token refresh and then settles the requests queued in
 * RequestManager.pendingRequests while it ran. On success it parses the JSON string in the
 * response data into a login response and stores the new token and refresh token. It then replays
 * each queued entry, either through executeRequest when the entry has a view or by resubscribing
 * it here. A non-success status, empty data, an unparseable body or a missing token ends in
 * showSessionExpired instead. On error every queued callback gets onRetry, and an HTTP 400 also
 * shows the session-expired screen.
 */
package app.mvp

import app.api.model.BaseResponse
import app.prefs.AppPreferences
import app.update.AppUtils
import app.view.callback.LoadCallback
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import retrofit2.HttpException
import vn.cyretro.fingovapp.MisaApplication
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse

/**
 * Observer nhận kết quả làm mới token, sau đó chạy lại các request đang chờ.
 */
class ResponseObserver : DisposableObserver<Any>() {
    /**
     * Releases the refresh subscription that RequestManager keeps in authDisposable once the
     * stream finishes.
     */
    override fun onComplete() {
        RequestManager.authDisposable?.dispose()
    }

    override fun onError(e: Throwable) {
        val pendingRequests = RequestManager.pendingRequests
        // The bound is read once, so exactly the entries queued at this moment are taken from the
        // head; an entry that comes back null is skipped with no callback.
        for (i in 0 until pendingRequests.size) {
            val (_, _, callback) = pendingRequests.removeFirst() ?: continue

            callback?.onRetry()
        }
        RequestManager.authDisposable?.dispose()
        // Only status 400 shows the session-expired screen; other failures leave the callers to
        // react through onRetry.
        if (e is HttpException && e.code() == 400) {
            RequestManager.instance.showSessionExpired()
        }
    }


    override fun onNext(o: Any) {
        val response = o as BaseResponse<String>
        // Status 1 is the only value accepted; for example, status 0 goes straight to the
        // session-expired branch at the end.
        if (response.status == 1) {
            val dataRespString = response.data
            if (!dataRespString.isNullOrEmpty()) {
                // A body that Gson cannot read becomes null here, and a readable body lacking
                // Token or RefreshToken, such as {}, leaves those fields null, so both cases fall
                // to the session-expired branch below.
                val loginResponse: LoginMisaIdResponse? =
                    try {
                        GsonBuilder().setLenient().create().fromJson(
                            dataRespString,
                            object : TypeToken<LoginMisaIdResponse>() {}.type
                        )
                    } catch (ex: Exception) {
                        null
                    }
                val token = loginResponse?.Token
                if (!token.isNullOrEmpty() && !loginResponse?.RefreshToken.isNullOrEmpty()) {
                    // The new token is stored before any queued request is replayed below.
                    MisaApplication.token = loginResponse?.Token
                    val refresh = loginResponse?.RefreshToken
                    if (refresh.isNullOrEmpty()) {
                        AppPreferences.prefs.edit().remove("CACHE_APP_REFRESH_TOKEN")
                            .commit()
                    } else {
                        AppPreferences.INSTANCE.putString(
                            "CACHE_APP_REFRESH_TOKEN",
                            refresh
                        )
                    }

                    val pendingRequests = RequestManager.pendingRequests
                    // The count is fixed at the start, so a holder re-added in the view-less
                    // branch goes to the back of the queue and is not taken again in this loop;
                    // with 3 queued entries the loop runs exactly 3 times.
                    for (i in 0 until pendingRequests.size) {
                        val (observable, view, callback) = pendingRequests.removeFirst() ?: continue
                        // Every replayed request passes true here to executeRequest.
                        val isRefreshToken = true
                        val compositeDisposable = RequestManager.compositeDisposable
                        val request = observable as Observable<BaseResponse<Any>>
                        val loadCallback = callback as? LoadCallback<Any>

                        // Entries with a view are handed back to executeRequest; view-less ones
                        // are resubscribed directly in the else branch.
                        if (view != null) {
                            RequestManager.instance.executeRequest(
                                view,
                                request,
                                loadCallback,
                                isRefreshToken
                            )
                        } else {
                            // Without a network the entry is dropped from the queue, and the
                            // callback gets onFailure then onRetry with no request made.
                            if (AppUtils.isNetworkConnected(MisaApplication.appContext)) {
                                loadCallback?.onStart()
                                val requestRef = Ref.ObjectRef<RequestHolder<Any>?>()
                                requestRef.element = null
                                // The holder is queued again before subscribing, and the observer
                                // receives the same reference that sits in the queue.
                                requestRef.element = RequestHolder(request, null, loadCallback)
                                RequestManager.pendingRequests.add(requestRef.element!!)

                                // Runs the request on the io scheduler and delivers its results on
                                // the Android main thread.
                                val subscriber =
                                    request.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(NetworkErrorObserver(loadCallback, requestRef))

                                // Kept in the shared composite so it can be disposed together with
                                // the other requests.
                                compositeDisposable.add(subscriber)
                            } else {
                                loadCallback?.onFailure()
                                loadCallback?.onRetry()
                            }
                        }
                    }
                } else {
                    RequestManager.instance.showSessionExpired()
                }
            } else {
                RequestManager.instance.showSessionExpired()
            }
        } else {
            RequestManager.instance.showSessionExpired()
        }
    }


}
