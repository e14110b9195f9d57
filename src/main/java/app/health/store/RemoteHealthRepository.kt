/*
 * Wraps two activity history REST calls so callers get a Result instead of a thrown exception.
 * fetchHistory reads the day summaries for a date range, and postEvents sends a list of activity
 * events. In both calls the response body becomes Success, while any exception or a null body
 * becomes Error.
 */
package app.health.store

import app.activityapi.ActivityHistoryApi
import results.Result as ApiResult
import com.jalvivo.obvibex.healthmetrics.rest.models.EventResponseModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventRequestModel as EventRequestModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityHistoryDayResponseModel as DaySummaryData
import java.time.LocalDate

internal class RemoteHealthRepository(
    private val restApi: ActivityHistoryApi,
) {
    suspend fun fetchHistory(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): ApiResult<List<DaySummaryData>> {
        // requireNotNull throws on a null body. runCatching captures that throw, so the caller
        // receives Error rather than an exception.
        return runCatching {
            requireNotNull(restApi.fetchActivityHistory(fromDate = fromDate, toDate = toDate).body())
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it) },
        )
    }

    suspend fun postEvents(
        events: List<EventRequestModel>,
    ): ApiResult<EventResponseModel> {
        // A post whose response has no body also ends as Error, even if the request itself went
        // through.
        return runCatching {
            requireNotNull(restApi.postActivityEvents(requestBody = events).body())
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it) },
        )
    }
}
