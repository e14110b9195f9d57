/*
 * Assembles the main OkHttpClient. get resolves every injected interceptor, the authenticator and
 * the cache, then adds five of the interceptors in a fixed order and sets the cache, three
 * timeouts and the authenticator. Each get call builds a separate client with its own connection
 * pool and dispatcher, because no base client is shared. The companion create only forwards its
 * ten providers to the constructor.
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

/**
 * Read and connect timeout, in seconds.
 */
private const val TIMEOUT_OKHTTP = 30L
/**
 * Write timeout in seconds, a third of the read and connect limit.
 */
private const val TIMEOUT_WRITE_OKHTTP = 10L

class OkHttpClientCopyFactory(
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

        return OkHttpClient.Builder()
            .apply {
                // Application interceptors run in the order added: a request passes header,
                // customHeader, headerToken, errorLogger and then awsWafToken, each seeing it as
                // changed by those before, and the response comes back through them in reverse.
                addInterceptor(header)
                addInterceptor(customHeader)
                addInterceptor(headerToken)
                addInterceptor(errorLogger)
                addInterceptor(awsWafToken)
                // OkHttp's cache step runs inside the application interceptors, so responses
                // served from the cache still pass back through all five.
                cache(responseCache)
                // With TIMEOUT_OKHTTP at 30, a read may wait up to 30 seconds for data, and a
                // connection attempt up to 30 seconds, while a write gets 10.
                readTimeout(TIMEOUT_OKHTTP, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT_WRITE_OKHTTP, TimeUnit.SECONDS)
                connectTimeout(TIMEOUT_OKHTTP, TimeUnit.SECONDS)
                // OkHttp calls the authenticator on a 401 response; the retried request it returns
                // is sent from inside OkHttp's retry step, so it does not pass through the five
                // interceptors again and any header it needs must be set by the authenticator
                // itself.
                authenticator(tokenAuthenticator)
            }
            .build()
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
        ): OkHttpClientCopyFactory {
            return OkHttpClientCopyFactory(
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
