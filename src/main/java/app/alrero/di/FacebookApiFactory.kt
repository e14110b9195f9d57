/*
 * Creates the Retrofit FacebookPixelApi proxy for a fixed Graph API host, decoding JSON with the
 * provided Moshi and sending calls through the provided OkHttpClient, and create() is the static
 * entry point that wraps the two providers.
 */
package app.alrero.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.Lazy as LazyValue
import okhttp3.OkHttpClient
import purchaseapi.FacebookPixelApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

public class FacebookApiFactory(
  @JvmField public val okHttpClient: Provider<OkHttpClient>,
  @JvmField public val moshi: Provider<Moshi>,
) : Factory<FacebookPixelApi> {
  public override fun get(): FacebookPixelApi {
    val okHttpClient2: LazyValue<OkHttpClient> = DoubleCheck.lazy(okHttpClient)
    val moshi2: Moshi = moshi.get()
    // Unlike the purchase API, the base URL is fixed here and not read from an endpoint provider.
    val proxy: FacebookPixelApi = Retrofit.Builder()
      .baseUrl("https://graph.facebook.com")
      .addConverterFactory(MoshiConverterFactory.create(moshi2))
      .callFactory(okHttpClient2.get())
      .build()
      .create(FacebookPixelApi::class.java)
    // Throws NullPointerException if the proxy is null.
    Preconditions.checkNotNullFromProvides(proxy)
    return proxy
  }

  public companion object {
    @JvmStatic
    public fun create(okHttpClient: Provider<OkHttpClient>, moshi: Provider<Moshi>):
        FacebookApiFactory = FacebookApiFactory(okHttpClient, moshi)
  }
}
