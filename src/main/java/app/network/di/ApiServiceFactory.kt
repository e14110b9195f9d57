/*
 * A Dagger factory that builds the SessionApi Retrofit client. Each get() call reads the endpoint
 * and Moshi providers and builds a new Retrofit instance against the endpoint's base URL. That
 * instance uses Moshi for JSON conversion and routes calls through OkHttpCallFactory.
 */
package app.network.di

import app.endpoint.ApiEndpoint
import ixleren.SessionApi
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceFactory(
  public val okHttpClientProvider: Provider<OkHttpClient>,
  public val moshiProvider: Provider<Moshi>,
  public val endpointProvider: Provider<ApiEndpoint>,
) : Factory<SessionApi> {
  override fun get(): SessionApi {
    // DoubleCheck.lazy memoizes the provider. The client is fetched at most once per get() call,
    // and only when okHttpClient::get is first invoked.
    val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
    val moshi = moshiProvider.get()
    val endpoint = endpointProvider.get()

      val api = Retrofit.Builder()
        .baseUrl(endpoint.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
          .callFactory(app.network6.OkHttpCallFactory(okHttpClient::get))
        .build()
          .create(SessionApi::class.java)
      // This throws if the built API is null, so get() never returns null.
      Preconditions.checkNotNullFromProvides(api)
      return api
  }

  public companion object {
    @JvmStatic
    public fun create(
      okHttpClientProvider: Provider<OkHttpClient>,
      moshiProvider: Provider<Moshi>,
      endpointProvider: Provider<ApiEndpoint>,
    ): ApiServiceFactory = ApiServiceFactory(
      okHttpClientProvider,
      moshiProvider,
      endpointProvider,
    )
  }
}
