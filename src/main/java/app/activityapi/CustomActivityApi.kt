/*
 * Declares one Retrofit endpoint that lists custom activities; the suspend call returns the raw
 * Response for the caller to check.
 */
package app.activityapi

import com.jalvivo.obvibex.healthmetrics.rest.models.custom.CustomActivityModel
import retrofit2.Response
import retrofit2.http.GET

internal interface CustomActivityApi {

    @GET("/v5/burn-calories/custom-activities")
    suspend fun fetchCustomActivities(): Response<List<CustomActivityModel>>
}
