/*
 * Declares the Retrofit endpoint that exchanges a refresh token, sent as a form field, for a new
 * AuthModel.
 */
package app.calorie.factory

import com.jalvivo.obvibex.networkcore.token.AuthModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {
    
    @POST("/v3/user/oauth/refresh_token")
    @FormUrlEncoded
    fun refreshToken(
        @Field("refresh_token") refreshToken: String
    ): Call<AuthModel>
}
