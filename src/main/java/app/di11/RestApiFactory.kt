/*
 * Creates the Retrofit implementation of PersonalDataApi. The base URL comes from ApiEndpoint,
 * Gson does body conversion, and an OkHttpCallFactory wraps a lazily resolved OkHttpClient.
 */
package app.di11

import app.endpoint.ApiEndpoint
import com.google.gson.Gson
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import personaldata.PersonalDataApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestApiFactory(private val okHttpClientProvider: Provider<OkHttpClient>,
                     private val gsonProvider: Provider<Gson>,
                     private val apiEndpointProvider: Provider<ApiEndpoint>) : Factory<PersonalDataApi> {

    override fun get(): PersonalDataApi {
        // DoubleCheck.lazy defers calling the client provider until the first request, then reuses
        // that one client for this Retrofit instance.
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        val gson = gsonProvider.get()
        val apiEndpoint = apiEndpointProvider.get()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(apiEndpoint.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callFactory(app.network6.OkHttpCallFactory(okHttpClient::get))
            .build()
        // Throws if create returned null, so null never enters the graph.
        return Preconditions.checkNotNullFromProvides(retrofit.create(PersonalDataApi::class.java))
    }
}
