/*
 * Builds the ReferralApi Retrofit service for dependency injection. The Moshi instance and
 * endpoint are fetched eagerly on each get call. The OkHttpClient stays behind a lazy wrapper and
 * goes to the call factory as a function, so this method never fetches it.
 */
package network.api

import app.endpoint.ApiEndpoint
import app.referral2.ReferralApi
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceFactory(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>,
    private val endpointProvider: Provider<ApiEndpoint>,
) : Factory<ReferralApi> {

    override fun get(): ReferralApi {
        // DoubleCheck.lazy does not call the provider now, and after its first get it keeps
        // returning that same client.
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        val moshi = moshiProvider.get()
        val endpoint = endpointProvider.get()
        val retrofit = Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory(app.network6.OkHttpCallFactory(okHttpClient::get))
            .build()
            .create(ReferralApi::class.java)

        // This throws if the built service is null, so callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(retrofit)
    }

    companion object {
        /**
         * JvmStatic exposes create as a plain static method for Java callers; it only forwards the
         * three providers to the constructor.
         */
        @JvmStatic
        fun create(
            okHttpClientProvider: Provider<OkHttpClient>,
            moshiProvider: Provider<Moshi>,
            endpointProvider: Provider<ApiEndpoint>,
        ): ApiServiceFactory = ApiServiceFactory(okHttpClientProvider, moshiProvider, endpointProvider)
    }

}
