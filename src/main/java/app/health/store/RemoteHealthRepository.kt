package app.health.store

import app.activityapi.ActivityHistoryApi
import results.Result as ApiResult
import com.jalvivo.obvibex.healthmetrics.rest.models.EventResponseModel
import java.time.LocalDate

internal class RemoteHealthRepository(
    private val restApi: ActivityHistoryApi,
) {
    /**
     * A null body becomes IllegalArgumentException; any exception inside runCatching comes back as
     * ApiResult.Error and is never thrown.
     */
    suspend fun fetchHistory(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): ApiResult<List<DaySummaryData>> {
        return runCatching {
            requireNotNull(restApi.fetchActivityHistory(from = fromDate, to = toDate).body())
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it) },
        )
    }

    /**
     * Same mapping as fetchHistory: a missing response body is reported as ApiResult.Error.
     */
    suspend fun postEvents(
        events: ArrayList<EventRequestModel>,
    ): ApiResult<EventResponseModel> {
        return runCatching {
            requireNotNull(restApi.postActivityEvents(data = events).body())
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it) },
        )
    }
}
