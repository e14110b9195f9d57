package coach.api

import coach.rest.ZaltaDexInfoDto
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexPreviewModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The coach service (CoachRestStore). Written from its callers; the paths are plain ones read
 * from the member names.
 */
interface RestApi {

    @GET("/v1/coaches")
    suspend fun getZaltaDexInfo(): Response<ZaltaDexInfoDto>

    @POST("/v1/coaches/telneto")
    suspend fun updateCurrentUserToTelneTo(): Response<ZaltaDexProgressModel<ZaltaDexPreviewModel>>
}
