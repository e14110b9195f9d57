/*
 * Dagger factory that builds a WeltenexAuthApi proxy through Retrofit with a Moshi converter. It
 * takes three providers, and create forwards them to the constructor unchanged.
 */
package weltenex.network

import app.network7.PassthroughInterceptor
import app.weltenex.WeltenexAuthApi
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

/**
 * Same host as WeltenexApiFactory, but the client has no token interceptor or authenticator.
 * Calls through WeltenexAuthApi therefore get no auth handling from this client.
 */
internal class WeltenexPublicApiFactory(
    private val moshiProvider: Provider<Moshi>,
    private val chuckerInterceptorProvider: Provider<PassthroughInterceptor>,
    private val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
) : Factory<WeltenexAuthApi> {
    /**
     * Each call builds a new OkHttpClient, Retrofit instance and API proxy; nothing is cached
     * between calls.
     */
    override fun get(): WeltenexAuthApi {
        val moshi = moshiProvider.get()
        val chuckerInterceptor = chuckerInterceptorProvider.get()
        // NoOpCallbacks is built here rather than injected, and configure() runs before Retrofit
        // builds the client.
        val environmentProvider: EnvironmentProvider = NoOpCallbacks()
        val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
        // The builder gets no interceptors and no authenticator before build(), so requests go out
        // as OkHttp's defaults shape them.
        val clientBuilder = OkHttpClient.Builder()

        environmentProvider.configure()

        // The base URL is host-only with no path, so WeltenexAuthApi endpoints resolve against
        // the host root.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.weltenex.com")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(clientBuilder.build())
            .build()
            .create(WeltenexAuthApi::class.java)
        // Throws NullPointerException if a null ever reaches this point, keeping the provided
        // WeltenexAuthApi non-null.
        return Preconditions.checkNotNullFromProvides(retrofit)
    }

    companion object {
        /**
         * Static entry point that takes the same three providers as the constructor and passes
         * them through in the same order.
         */
        @JvmStatic
        fun create(
            moshiProvider: Provider<Moshi>,
            chuckerInterceptorProvider: Provider<PassthroughInterceptor>,
            httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
        ): WeltenexPublicApiFactory {
            return WeltenexPublicApiFactory(
                moshiProvider,
                chuckerInterceptorProvider,
                httpLoggingInterceptorProvider
            )
        }
    }
}
