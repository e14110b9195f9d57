/*
 * Builds an OkHttpClient from ten injected providers. All of them are resolved on each get call,
 * five interceptors are chained in a fixed order, and the cache, timeouts and authenticator are
 * set on the builder. Every call creates a new client with its own connection pool and dispatcher.
 * create only passes its providers to the constructor by name.
 */
package app.network4

import app.calorie.factory.AwsWafTokenInterceptor
import app.calorie.factory.CustomHeaderInterceptor
import app.calorie.factory.StorageTokenInterceptor
import app.calorie.factory.TokenAuthenticator
import app.calorie.factory.UserAgentInterceptor
import app.network.mock.MockErrorInterceptor
import app.network7.PassthroughInterceptor
import app.network8.ErrorLoggingInterceptor
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpClientFactory(
    val cache: Provider<Cache>,
    val chuckerInterceptor: Provider<PassthroughInterceptor>,
    val loggingInterceptor: Provider<HttpLoggingInterceptor>,
    val headerInterceptor: Provider<UserAgentInterceptor>,
    val headerTokenInterceptor: Provider<StorageTokenInterceptor>,
    val customHeaderInterceptor: Provider<CustomHeaderInterceptor>,
    val throttleInterceptor: Provider<MockErrorInterceptor>,
    val errorLoggerInterceptor: Provider<ErrorLoggingInterceptor>,
    val accessAuthenticator: Provider<TokenAuthenticator>,
    val awsWafTokenInterceptor: Provider<AwsWafTokenInterceptor>,
) : Factory<OkHttpClient> {

    /**
     * get takes no state from earlier calls; repeated calls give independent clients over whatever
     * instances the providers hand back.
     */
    override fun get(): OkHttpClient {
        val responseCache = cache.get()
        // The chucker, logging and throttle interceptors are resolved but not added to this client
        chuckerInterceptor.get()
        loggingInterceptor.get()
        val header = headerInterceptor.get()
        val headerToken = headerTokenInterceptor.get()
        val customHeader = customHeaderInterceptor.get()
        throttleInterceptor.get()
        val errorLogger = errorLoggerInterceptor.get()
        val tokenAuthenticator = accessAuthenticator.get()
        val awsWafToken = awsWafTokenInterceptor.get()
        return OkHttpClient.Builder().apply {
            // Order matters: each interceptor sees the request as left by the ones above it, and
            // the response returns through them in reverse, so awsWafToken handles the outgoing
            // request last and the response first.
            addInterceptor(header)
            addInterceptor(customHeader)
            addInterceptor(headerToken)
            addInterceptor(errorLogger)
            addInterceptor(awsWafToken)
            // OkHttp applies the cache after all application interceptors, so cached responses
            // still travel back through the whole chain.
            cache(responseCache)
            // Timeouts are literals here: 30 seconds for read and connect, 10 seconds for write.
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(10L, TimeUnit.SECONDS)
            connectTimeout(30L, TimeUnit.SECONDS)
            // On a 401 OkHttp asks the authenticator for a new request, which is retried inside
            // OkHttp's retry step and so skips the five interceptors above.
            authenticator(tokenAuthenticator)
        }.build()
    }

    companion object {
        fun create(
            cache: Provider<Cache>,
            chuckerInterceptor: Provider<PassthroughInterceptor>,
            loggingInterceptor: Provider<HttpLoggingInterceptor>,
            headerInterceptor: Provider<UserAgentInterceptor>,
            headerTokenInterceptor: Provider<StorageTokenInterceptor>,
            customHeaderInterceptor: Provider<CustomHeaderInterceptor>,
            throttleInterceptor: Provider<MockErrorInterceptor>,
            errorLoggerInterceptor: Provider<ErrorLoggingInterceptor>,
            accessAuthenticator: Provider<TokenAuthenticator>,
            awsWafTokenInterceptor: Provider<AwsWafTokenInterceptor>,
        ): OkHttpClientFactory {
            return OkHttpClientFactory(
                cache = cache,
                chuckerInterceptor = chuckerInterceptor,
                loggingInterceptor = loggingInterceptor,
                headerInterceptor = headerInterceptor,
                headerTokenInterceptor = headerTokenInterceptor,
                customHeaderInterceptor = customHeaderInterceptor,
                throttleInterceptor = throttleInterceptor,
                errorLoggerInterceptor = errorLoggerInterceptor,
                accessAuthenticator = accessAuthenticator,
                awsWafTokenInterceptor = awsWafTokenInterceptor,
            )
        }
    }
}
