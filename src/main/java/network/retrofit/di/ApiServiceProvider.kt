/*
 * Dagger factory that builds the calorie tracker Retrofit API on every get call. It pulls the
 * OkHttp client, Moshi and endpoint from their providers, points Retrofit at the endpoint's base
 * URL with a Moshi converter, and creates the service interface. Nothing is cached here, so each
 * call makes a new Retrofit and API object.
 */
package network.retrofit.di

import app.binding.CalorieTrackerApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceProvider(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>,
    private val endpointProviderProvider: Provider<ApiEndpoint>
) : Factory<CalorieTrackerApi> {

    override fun get(): CalorieTrackerApi {
        // The client is wrapped lazily before it is handed to Retrofit
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProviderProvider.get()

        // okHttpClient.get() runs during this call, so the lazy wrapper resolves the client at
        // once. Retrofit's baseUrl throws IllegalArgumentException for a URL that cannot be parsed
        // or whose path does not end in a slash.
        val api = Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(okHttpClient.get())
            .build()
            .create(CalorieTrackerApi::class.java)
        // Throws NullPointerException if the created API is null, keeping the factory's non-null
        // contract.
        return Preconditions.checkNotNullFromProvides(api)
    }

    companion object {
        /**
         * Static entry point that forwards the three providers to the constructor unchanged.
         */
        fun create(
            okHttpClientProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProviderProvider: Provider<ApiEndpoint>
        ): ApiServiceProvider = ApiServiceProvider(
            okHttpClientProvider,
            moshiProvider,
            endpointProviderProvider
        )
    }
}
