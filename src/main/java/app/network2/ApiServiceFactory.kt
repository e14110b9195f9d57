/*
 * Builds the Retrofit ApiService on each call to get. It reads the endpoint URL, adds Gson and
 * Moshi converters and uses the OkHttp client as the call factory. The three providers are set
 * once at construction, but get asks them for values on every call, so each call builds a new
 * Retrofit instance and a new service.
 */
package app.network2

import app.api.ApiService
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiServiceFactory(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>,
    val endpointProvider: Provider<ApiEndpoint>,
) : Factory<ApiService> {

    override fun get(): ApiService {
        // The Lazy wrapper is created inside get, so the client is taken from its provider once
        // per call.
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProvider.get()
        val service = Retrofit.Builder()
            .baseUrl(endpoint.getUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(okHttpClient.get())
            .build()
            .create(ApiService::class.java)
        // Throws a NullPointerException if the built service is null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(service)
    }
}
