package app.remoteconfig

import com.onesignal.common.exceptions.BackendException

/**
 * Fetches the [RemoteParams] from the backend service.
 */
internal interface ParamsFetcher {
    /**
     * Param fetcher fetches remote params from your backend.
     */
    @Suppress("ktlint:standard:argument-list-wrapping")
    @Throws(BackendException::class)
    suspend fun fetchParams(appId: String, subscriptionId: String?): RemoteParams?
}
