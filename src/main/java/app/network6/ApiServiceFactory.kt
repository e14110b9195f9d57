/*
 * Builds the ChallengeApi Retrofit service for dependency injection. It wires the endpoint's base
 * URL, a Moshi JSON converter and an OkHttp client placed behind a call factory that resolves the
 * client lazily.
 */
package app.network6

import app.challenge.api.ChallengeApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceFactory(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>,
    val endpointProviderProvider: Provider<ApiEndpoint>,
) : Factory<ChallengeApi> {
    override fun get(): ChallengeApi {
        // Memoizes the client provider, so the client is obtained once on the first request rather
        // than while the service is built; each get() makes a fresh wrapper.
        val okHttpClient = DoubleCheck.provider(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpointProvider = endpointProviderProvider.get()
        // Retrofit's baseUrl throws IllegalArgumentException when the URL path lacks a trailing
        // slash.
        val api = Retrofit.Builder()
            .baseUrl(endpointProvider.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(OkHttpCallFactory(okHttpClient::get))
            .build()
            .create(ChallengeApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }

    companion object {
        /**
         * Only forwards the three providers to the constructor.
         */
        @JvmStatic
        fun create(
            okHttpClientProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProviderProvider: Provider<ApiEndpoint>,
        ): ApiServiceFactory =
            ApiServiceFactory(
                okHttpClientProvider = okHttpClientProvider,
                moshiProvider = moshiProvider,
                endpointProviderProvider = endpointProviderProvider,
            )
    }
}
