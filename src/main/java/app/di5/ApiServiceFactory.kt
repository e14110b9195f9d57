/*
 * Builds the Retrofit-backed CustomActivityApi for dependency injection. Each get() takes Moshi
 * and an ApiEndpoint from their providers, points Retrofit at the endpoint's baseUrl, decodes
 * bodies with Moshi and sends calls through an OkHttpCallFactory. create() is the static entry
 * that wraps the three providers.
 */
package app.di5

import app.activityapi.CustomActivityApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceFactory(
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField val moshiProvider: Provider<Moshi>,
    @JvmField val endpointProvider: Provider<ApiEndpoint>,
) : Factory<CustomActivityApi> {

    override fun get(): CustomActivityApi {
        // The client is not requested from its provider here, only through the okHttpClient::get
        // reference given to the call factory; each get() makes a new lazy wrapper.
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProvider.get()
        val api = Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(app.network6.OkHttpCallFactory(okHttpClient::get))
            .build()
            .create(CustomActivityApi::class.java)
        // Throws if Retrofit's create returned null, so get() never hands out a null service.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }

    companion object {
        @JvmStatic
        fun create(
            okHttpClientProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProvider: Provider<ApiEndpoint>,
        ) = ApiServiceFactory(okHttpClientProvider, moshiProvider, endpointProvider)
    }
}
