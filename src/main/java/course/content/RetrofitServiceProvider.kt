/*
 * Builds the CourseApi Retrofit service on each get(). It combines the endpoint's base URL, a
 * Moshi JSON converter and the OkHttp client, each taken from its injected provider.
 */
package course.content

import app.course.data.CourseApi
import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitServiceProvider(
    private val okHttpProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>,
    private val endpointProvider: Provider<ApiEndpoint>,
) : Factory<CourseApi> {

    override fun get(): CourseApi {
        // The client provider is wrapped in DoubleCheck.lazy, but get() is called on it below
        // within this same call, so the client is fetched once per get().
        val callFactory = DoubleCheck.lazy(okHttpProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProvider.get()
        // Retrofit rejects a base URL whose path does not end in "/". checkNotNullFromProvides
        // throws if the created service is null.
        return Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(callFactory.get())
            .build()
            .create(CourseApi::class.java)
            .let { Preconditions.checkNotNullFromProvides(it) }
    }

    companion object {
        @JvmStatic
        fun create16(
            okHttpProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProvider: Provider<ApiEndpoint>
        ): RetrofitServiceProvider = RetrofitServiceProvider(okHttpProvider, moshiProvider, endpointProvider)
    }

}
