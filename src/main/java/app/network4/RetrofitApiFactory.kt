/*
 * Creates the TokenApi as a Retrofit interface on its own OkHttpClient, which carries only the
 * user agent and awsWafToken interceptors, with Moshi converting bodies and the base URL taken
 * from the injected ApiEndpoint. Each get call builds a new client, Retrofit instance and API
 * proxy.
 */
package app.network4

import app.calorie.factory.AwsWafTokenInterceptor
import app.calorie.factory.TokenApi
import app.calorie.factory.UserAgentInterceptor
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitApiFactory(
    val userAgentInterceptor: Provider<UserAgentInterceptor>,
    val moshi: Provider<Moshi>,
    val authApiEndpointFactory: Provider<ApiEndpoint>,
    val awsWafTokenInterceptor: Provider<AwsWafTokenInterceptor>,
) : Factory<TokenApi> {

    override fun get(): TokenApi {
        // This client has no cache, token interceptor or authenticator and keeps OkHttp's default
        // timeouts, so a 401 on these calls is returned as is rather than handed to an
        // authenticator.
        val client = OkHttpClient.Builder()
            .addInterceptor(userAgentInterceptor.get())
            .addInterceptor(awsWafTokenInterceptor.get())
            .build()

        return Retrofit.Builder()
            .baseUrl(authApiEndpointFactory.get().baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi.get()))
            .client(client)
            .build()
            .create(TokenApi::class.java)
    }

    companion object {
        fun create(
            userAgentInterceptor: Provider<UserAgentInterceptor>,
            moshi: Provider<Moshi>,
            authApiEndpointFactory: Provider<ApiEndpoint>,
            awsWafTokenInterceptor: Provider<AwsWafTokenInterceptor>,
        ): RetrofitApiFactory {
            return RetrofitApiFactory(
                userAgentInterceptor = userAgentInterceptor,
                moshi = moshi,
                authApiEndpointFactory = authApiEndpointFactory,
                awsWafTokenInterceptor = awsWafTokenInterceptor,
            )
        }
    }
}
