/*
 * Dagger factory for the authenticated WeltenexApi client. get pulls a Moshi instance, a token
 * interceptor and an authenticator from its providers. It builds an OkHttpClient with that
 * interceptor and authenticator, then a Retrofit instance using a Moshi converter, and returns the
 * created API proxy. create is the static entry point that only forwards its providers to the
 * constructor.
 */
package weltenex.network

import app.network7.PassthroughInterceptor
import app.weltenex.WeltenexAuthenticator
import app.weltenex.BillingClientFactory as WeltenexAuthenticatorFactory
import app.weltenex.WeltenexTokenInterceptor
import app.weltenex.BillingWrapperFactory as WeltenexTokenInterceptorFactory
import app.weltenex.rest.WeltenexApi
import app.system.NoOpCallbacks
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import environment.EnvironmentProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class WeltenexApiFactory(
    private val moshiProvider: Provider<Moshi>,
    private val weltenexTokenInterceptorProvider: WeltenexTokenInterceptorFactory,
    private val chuckerInterceptorProvider: Provider<PassthroughInterceptor>,
    private val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    private val weltenexAuthenticatorProvider: Provider<WeltenexAuthenticator>,
) : Factory<WeltenexApi> {
    /**
     * Nothing is cached in this class: each call builds a new OkHttpClient, Retrofit instance and
     * API proxy.
     */
    override fun get(): WeltenexApi {
        val moshi = moshiProvider.get()
        // The provider's type is BillingWrapperFactory imported under an alias. Its get() result
        // is cast, so anything that is not a WeltenexTokenInterceptor throws ClassCastException
        // here.
        val weltenexTokenInterceptor = weltenexTokenInterceptorProvider.get() as WeltenexTokenInterceptor
        val chuckerInterceptor = chuckerInterceptorProvider.get()
        val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
        // A NoOpCallbacks instance is built directly rather than injected. Its configure() call
        // runs before the client is built.
        val environmentProvider: EnvironmentProvider = NoOpCallbacks()
        val weltenexAuthenticator = weltenexAuthenticatorProvider.get()
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(weltenexTokenInterceptor)
        // OkHttp calls the authenticator when a response comes back as a 401 auth challenge, so
        // the token interceptor handles outgoing requests and the authenticator handles rejected
        // ones.
        clientBuilder.authenticator(weltenexAuthenticator)
        environmentProvider.configure()

        // The base URL has only a host, so relative endpoint paths in WeltenexApi resolve against
        // the host root.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.weltenex.com")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(clientBuilder.build())
            .build()
            .create(WeltenexApi::class.java)
        // checkNotNullFromProvides throws NullPointerException if a null ever reaches it, keeping
        // the factory's non-null contract explicit.
        return Preconditions.checkNotNullFromProvides(retrofit)
    }

    companion object {
        /**
         * The authenticator parameter is typed as BillingClientFactory under an alias. The
         * constructor expects a Provider<WeltenexAuthenticator>, so this type must be such a
         * provider for the call to compile.
         */
        @JvmStatic
        fun create(
            moshiProvider: Provider<Moshi>,
            weltenexTokenInterceptorProvider: WeltenexTokenInterceptorFactory,
            chuckerInterceptorProvider: Provider<PassthroughInterceptor>,
            httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
            weltenexAuthenticatorProvider: WeltenexAuthenticatorFactory,
        ): WeltenexApiFactory {
            return WeltenexApiFactory(
                moshiProvider,
                weltenexTokenInterceptorProvider,
                chuckerInterceptorProvider,
                httpLoggingInterceptorProvider,
                weltenexAuthenticatorProvider
            )
        }
    }
}
