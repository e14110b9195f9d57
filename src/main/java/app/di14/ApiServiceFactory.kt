/*
 * Builds the Retrofit RestApi service for injection. Each get() reads the Moshi instance and
 * endpoint, sets the endpoint's base URL and Moshi JSON conversion, and sends calls through
 * OkHttpCallFactory. Every call to get() builds a new Retrofit instance.
 */
package app.di14

import app.api.RestApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiServiceFactory(
	val provider: Provider<OkHttpClient>,
	val moshi: Provider<Moshi>,
	val endpoint: Provider<ApiEndpoint>
) : Factory<RestApi> {
    override fun get(): RestApi {
        // DoubleCheck.lazy creates the client at most once, on its first get; OkHttpCallFactory
        // receives that get as a function reference.
        val okHttpClient = DoubleCheck.lazy(provider)
        val moshiInstance = moshi.get()
        val apiEndpoint = endpoint.get()
        val retrofit = Retrofit.Builder()
            .baseUrl(apiEndpoint.getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshiInstance))
            .callFactory(app.network6.OkHttpCallFactory(okHttpClient::get))
            .build()
        return retrofit.create(RestApi::class.java)
    }
}
