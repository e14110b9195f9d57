/*
 * Creates the Retrofit PurchaseApi proxy on each get() call, taking the base URL from the
 * ApiEndpoint provider, decoding JSON with the provided Moshi and sending calls through the
 * provided OkHttpClient.
 */
package app.alrero.di

import app.endpoint.ApiEndpoint
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.Lazy as LazyValue
import okhttp3.OkHttpClient
import purchaseapi.PurchaseApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

internal class EndpointApiFactory(
  @JvmField public val okHttpClient: Provider<OkHttpClient>,
  @JvmField public val moshi: Provider<Moshi>,
  @JvmField public val endpointProvider: Provider<ApiEndpoint>,
) : Factory<PurchaseApi> {
  public override fun get(): PurchaseApi {
    // The Lazy is made anew on each get(), so the client provider is still asked once per call.
    val okHttpClient2: LazyValue<OkHttpClient> = DoubleCheck.lazy(okHttpClient)
    val moshi2: Moshi = moshi.get()
    val endpointProvider2: ApiEndpoint = endpointProvider.get()
    val proxy: PurchaseApi = Retrofit.Builder()
      .baseUrl(endpointProvider2.baseUrl)
      .addConverterFactory(MoshiConverterFactory.create(moshi2))
      .callFactory(okHttpClient2.get())
      .build()
      .create(PurchaseApi::class.java)
    // Throws NullPointerException if create returned null.
    Preconditions.checkNotNullFromProvides(proxy)
    return proxy
  }
}
