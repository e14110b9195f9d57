/*
 * Retrofit endpoint that posts an event request to a pixel's events path. The pixel id is
 * URL-encoded into the path, and the access token is sent as a query parameter.
 */
package purchaseapi

import com.jalvivo.obvibex.datapurchasescore.FacebookPixelEventRequest
import com.jalvivo.obvibex.datapurchasescore.FacebookPixelEventResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface FacebookPixelApi {
    @POST(value = "/v10.0/{pixel_id}/events")
    suspend fun sendPixelEvent(@Path(encoded = false, value = "pixel_id") pixelId: String, @Query("access_token") accessToken: String, @Body body: FacebookPixelEventRequest): Response<FacebookPixelEventResponse>
}
