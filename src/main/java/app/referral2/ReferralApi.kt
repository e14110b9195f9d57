/*
 * Retrofit interface for the referral promo endpoints: it lists codes and gifts filtered by locale
 * and supported types, and creates a code from a request body.
 */
package app.referral2

import com.jalvivo.obvibex.data.referral.data.ReferralCodeCreateParams
import com.jalvivo.obvibex.data.referral.rest.ReferralGifts
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCode
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCodes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ReferralApi {

    /**
     * encoded = true sends the filter values as given, so Retrofit does not percent-encode them.
     * Returning Response lets the caller read the HTTP status instead of getting an exception on a
     * non-2xx reply.
     */
    @GET("/v5/promo/referral/codes")
    suspend fun getReferralCodes(
        @Query(value = "filter[locale]", encoded = true) locale: String,
        @Query(value = "filter[supported_types]", encoded = true) supportedTypes: String
    ): Response<ReferralRestCodes>

    /**
     * The body is returned directly, so a non-2xx reply comes back as a thrown HttpException.
     */
    @GET("/v5/promo/referral/gifts")
    suspend fun getReferralGifts(
        @Query(value = "filter[locale]", encoded = true) locale: String,
        @Query(value = "filter[supported_types]", encoded = true) supportedTypes: String
    ): ReferralGifts

    @POST("/v5/promo/referral/codes")
    suspend fun createReferralCode(@Body params: ReferralCodeCreateParams): ReferralRestCode

}
