/*
 * Declares the Retrofit endpoints of the period tracker service; each is a suspend call returning
 * a Response, so a non-2xx status is read from the Response rather than thrown.
 */
package app.api

import com.jalvivo.periodtrackerdata.rest.models.CreateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CycleIdDto
import com.jalvivo.periodtrackerdata.rest.models.CycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CyclesCalendarModel
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleProfileDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The period tracker service: cycles, their calendar and the cycle profile (DalnoLorRepository
 * through RestApiHolder). Written from its callers; the paths are plain ones read from the member
 * names.
 */
interface RestApi {

    /**
     * Creates a cycle from the body and answers with the new cycle's id.
     */
    @POST("/v1/period-tracker/cycles")
    suspend fun createCycle(@Body request: CreateCycleDto): Response<CycleIdDto>

    /**
     * The id fills the path segment; Response<Unit> means no reply body is read.
     */
    @PATCH("/v1/period-tracker/cycles/{id}")
    suspend fun updateCycle(@Path("id") id: String, @Body request: UpdateCycleDto): Response<Unit>

    /**
     * Retrofit leaves out a null query parameter, so passing null for either leaves that paging
     * value to the server.
     */
    @GET("/v1/period-tracker/calendar")
    suspend fun getCalendar(
        @Query("page") page: Int?,
        @Query("max_per_page") maxPerPage: Int?,
    ): Response<CyclesCalendarModel>

    /**
     * One path serves the profile: GET reads it, POST creates it, PATCH updates it.
     */
    @GET("/v1/period-tracker/profile")
    suspend fun getCycleProfile(): Response<CycleProfileDto>

    /**
     * Unlike the update, the create answers with the stored profile.
     */
    @POST("/v1/period-tracker/profile")
    suspend fun createCycleProfile(@Body request: CreateCycleProfileDto): Response<CycleProfileDto>

    @PATCH("/v1/period-tracker/profile")
    suspend fun updateCycleProfile(@Body request: UpdateCycleProfileDto): Response<Unit>
}
