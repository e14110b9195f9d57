/*
 * Creates the RestApi Retrofit service on each get call. It takes the OkHttp client, the Moshi
 * converter and the base URL from the three injected providers. The create function only wraps the
 * constructor.
 */
package app.trainings.di

import app.endpoint.ApiEndpoint
import rest.RestApi
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class SecondaryApiFactory(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>,
    val endpointProvider: Provider<ApiEndpoint>,
) : Factory<RestApi> {

    override fun get(): RestApi {
        // The lazy wrapper is made fresh on each call and read once below, so each get obtains the
        // client exactly once.
        val okHttpClient = dagger.internal.DoubleCheck.lazy(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProvider.get()

        // Retrofit rejects a base URL whose path does not end with "/", so build throws in that
        // case.
        val api = Retrofit.Builder()
            .baseUrl(endpoint.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(okHttpClient.get())
            .build()
            .create(RestApi::class.java)
        // Throws a NullPointerException if create ever returned null, so callers always receive a
        // non-null service.
        dagger.internal.Preconditions.checkNotNullFromProvides(api)
        return api
    }

    companion object {

        @JvmStatic
        fun create(
            okHttpClientProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProvider: Provider<ApiEndpoint>,
        ): SecondaryApiFactory = SecondaryApiFactory(okHttpClientProvider, moshiProvider, endpointProvider)
    }
}
