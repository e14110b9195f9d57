package consentsdata

import com.jalvivo.obvibex.dataconsents.rest.models.ConsentInfoModel
import com.jalvivo.obvibex.dataconsents.rest.models.ConsentModel
import com.jalvivo.obvibex.dataconsents.rest.models.OneTrustConsentModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The consents back end: each consent by its title, all of them, the OneTrust consent token, and
 * sending one consent's value.
 */
interface ConsentsApi {

    @GET("/v1/consents")
    suspend fun getAllConsentsInfo(): Response<List<ConsentInfoModel>>

    @GET("/v1/consents/{consent}")
    suspend fun getConsentInfo(@Path("consent") consent: String): Response<ConsentInfoModel>

    @GET("/v1/consents/onetrust")
    suspend fun getOneTrustConsent(): Response<OneTrustConsentModel>

    @POST("/v1/consents/{consent}/{value}")
    suspend fun sendConsent(
        @Path("consent") consent: String,
        @Path("value") value: String
    ): Response<ConsentModel>
}
