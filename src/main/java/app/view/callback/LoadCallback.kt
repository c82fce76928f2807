package app.view.callback

/**
 * What a screen hears of one request: started, succeeded with its data, failed, a message to
 * show, a retry offer, and loading shown or hidden.
 */
interface LoadCallback<D> {
    fun onStart()

    fun onSuccess(data: D)

    fun onFailure(throwable: Throwable? = null)

    fun onMessage(message: String?)

    fun onRetry()

    /**
     * ViewExtensions.handleLoading is its default and does nothing.
     */
    fun onLoadingChanged(isLoading: Boolean)
}
