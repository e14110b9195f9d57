/*
 * Retrofit interface for personal-data endpoints. It fetches data by an email query parameter,
 * deletes it, and posts a list of analytics ids as the JSON body. Every call suspends and declares
 * no result.
 */
package personaldata

import analytics7.AnalyticsIdsBase
import app.annotations.MethodMarker
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonalDataApi {

    @GET("/v3/user/personal_data")
    suspend fun getPersonalData(@Query("email") email: String)

    @DELETE("/v3/user/personal_data")
    suspend fun deletePersonalData()

    @MethodMarker
    @POST("/v5/personal-data/system/collect")
    suspend fun sendSystemData(@Body configs: List<AnalyticsIdsBase>)
}
