package app.factory9

import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityCreatedEvent
import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityHistoryDayModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.EventResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.time.LocalDate

/**
 * The activity history service (RestDataFetcher): history days by date range or by id, and the
 * activity-created events. Paths are read from the calls' names.
 */
interface RestApi {

    @GET("activity-history")
    suspend fun getByDateRange(
        @Query("from") fromDate: LocalDate,
        @Query("to") toDate: LocalDate,
    ): Response<List<ActivityHistoryDayModel>>

    @GET("activity-history")
    suspend fun getByIds(@Query("ids") ids: ArrayList<String>): Response<List<ActivityHistoryDayModel>>

    @POST("events/activity-created")
    suspend fun sendActivityCreatedEvents(@Body events: List<ActivityCreatedEvent>): Response<EventResponse>
}
