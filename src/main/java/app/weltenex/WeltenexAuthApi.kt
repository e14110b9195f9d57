/*
 * Declares the Retrofit endpoint that posts a form-encoded grant type, with a caller-built
 * Authorization header, to an OAuth token URL and yields a synchronous Call of the token model.
 */
package app.weltenex

import com.jalvivo.obvibex.data.weltenex.model.WeltenexAuthModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface WeltenexAuthApi {

    @FormUrlEncoded
    @POST("https://api.weltenex.com/v1/oauth/oauth-business-users-for-applications/accesstoken")
    public fun requestAccessToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String
    ): Call<WeltenexAuthModel>
}
