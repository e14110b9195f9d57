/*
 * Builds the Retrofit-backed ChallengesApi from three injected providers. Each get() reads the
 * endpoint's base URL, wraps the Moshi instance in a converter factory and uses the OkHttp client
 * as the call factory. Nothing is cached, so every call builds a new Retrofit instance and
 * service.
 */
package app.data.remote

import app.endpoint.ApiEndpoint
import challenges.rest.ChallengesApi
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class RetrofitServiceFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val moshiProvider: Provider<Moshi>,
  private val endpointProvider: Provider<ApiEndpoint>
) : Factory<ChallengesApi> {
  override fun `get`(): ChallengesApi {
    // The lazy wrapper is created anew on each get(), so the client is fetched from its provider
    // once per call, when callFactory reads it.
    val client = DoubleCheck.lazy(okHttpClientProvider)
    val moshi = moshiProvider.`get`()
    val endpoint = endpointProvider.`get`()
    val service = Retrofit.Builder()
      .baseUrl(endpoint.baseUrl())
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .callFactory(client.`get`())
      .build()
      .create(ChallengesApi::class.java)
    // Dagger's check throws if the created service is null, because provided values may not be
    // null.
    return Preconditions.checkNotNullFromProvides(service)
  }

  public companion object {
    @JvmStatic
    public fun create(
      okHttpClientProvider: Provider<OkHttpClient>,
      moshiProvider: Provider<Moshi>,
      endpointProvider: Provider<ApiEndpoint>
    ): RetrofitServiceFactory = RetrofitServiceFactory(okHttpClientProvider, moshiProvider,
        endpointProvider)
  }
}
