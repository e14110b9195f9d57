/*
 * Declares one Retrofit call that posts a list of PelriMexModel items as the request body and
 * returns the raw response without a body.
 */
package analytics.api

import app.config2.PelriMexModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("/v3/analytics/ab-array")
    suspend fun sendAbArray(@Body configs: List<PelriMexModel>): Response<Unit>
}
