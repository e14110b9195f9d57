package app.purchases.remote

import app.logging.Logger
import app.network8.DataContainer
import app.network8.toDataContainer
import purchaseapi.PurchaseApi

class PridaTroRestStore(
    private val restApi: PurchaseApi
) {

    /**
     * Any failure is logged and then rethrown, so only a successful result reaches
     * toDataContainer.
     */
    suspend fun getAccessMap(): DataContainer<AccessMapApiModel> = runCatching {
        restApi.getAccessMap()
    }.getOrElse {
        Logger.e(tr=it, m="DataContainer error: failed to retrieve data!")
        throw it
    }.toDataContainer()
}
