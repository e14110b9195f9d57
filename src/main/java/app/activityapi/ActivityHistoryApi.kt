/*
 * Declares the Retrofit endpoints for reading activity history over a from/to date range and for
 * posting a batch of activity events. Both are suspend calls that return the raw Response, so
 * callers must check the status and body themselves.
 */
package app.activityapi

import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventRequestModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityHistoryDayResponseModel
import com.jalvivo.obvibex.healthmetrics.rest.models.EventResponseModel
import java.time.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ActivityHistoryApi {

    @GET("/v5/activity/history/")
    suspend fun fetchActivityHistory(
        @Query("from") fromDate: LocalDate,
        @Query("to") toDate: LocalDate
    ): Response<List<ActivityHistoryDayResponseModel>>

    @POST("/v5/stats/events")
    suspend fun postActivityEvents(
        @Body requestBody: List<ActivityEventRequestModel>
    ): Response<EventResponseModel>
}
