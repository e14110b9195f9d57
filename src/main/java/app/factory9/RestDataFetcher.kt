/*
 * Calls the REST API for activity history and activity-created events, and wraps each successful
 * response in a DataContainer through toDataContainer. Every method uses the same runCatching,
 * onFailure and getOrThrow chain: a failure is logged and then rethrown, so callers still receive
 * the original exception.
 */
package app.factory9

import logging.Logger
import app.network8.DataContainer
import app.network8.toDataContainer
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityCreatedEvent
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityHistoryDayModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.EventResponse
import java.time.LocalDate

public class RestDataFetcher(public val restApi: RestApi) {

    /**
     * The failure is not swallowed: getOrThrow rethrows it after logging, so toDataContainer runs
     * only on a successful response.
     */
    public suspend fun fetchByDateRange(fromDate: LocalDate, toDate: LocalDate): DataContainer<List<ActivityHistoryDayModel>> =
        runCatching { restApi.getByDateRange(fromDate, toDate) }
            .onFailure { Logger.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    /**
     * Uses the same chain as fetchByDateRange, and passes the id list to the API unchanged.
     */
    public suspend fun fetchByIds(ids: ArrayList<String>): DataContainer<List<ActivityHistoryDayModel>> =
        runCatching { restApi.getByIds(ids) }
            .onFailure { Logger.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    /** WorkoutRepositoryImpl's call: the pending activities sent as activity-created events. */
    public suspend fun sendActivityCreatedEvents(events: List<ActivityCreatedEvent>): DataContainer<EventResponse> =
        runCatching { restApi.sendActivityCreatedEvents(events) }
            .onFailure { Logger.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()
}
