package app.factory9

import logging.Logger
import app.network8.toDataContainer
import java.time.LocalDate

public class RestDataFetcher(public val restApi: RestApi) {

    /**
     * Any failure of the call, cancellation included, is logged and rethrown unchanged;
     * toDataContainer runs only on a successful response.
     */
    public suspend fun fetchByDateRange(fromDate: LocalDate, toDate: LocalDate): DataContainer =
        runCatching { restApi.getByDateRange(fromDate, toDate) }
            .onFailure { Logger.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    public suspend fun fetchByIds(ids: ArrayList<String>): DataContainer =
        runCatching { restApi.getByIds(ids) }
            .onFailure { Logger.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()
}
