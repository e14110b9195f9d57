/*
 * Fetches the access map from the purchase API and wraps it in a DataContainer; any throwable from
 * the call, cancellation included, is logged and rethrown, so a failure never becomes a
 * DataContainer.
 */
package app.purchases.remote

import logging.Logger
import app.network8.DataContainer
import app.network8.toDataContainer
import com.jalvivo.obvibex.alrero.rest.models.pridatro.AccessMapModel
import purchaseapi.PurchaseApi

internal class PridaTroRestStore(
    private val restApi: PurchaseApi
) {

    suspend fun getAccessMap(): DataContainer<AccessMapModel> = runCatching {
        restApi.getAccessMap()
    }.getOrElse {
        Logger.e(it, "DataContainer error: failed to retrieve data!")
        throw it
    }.toDataContainer()
}
