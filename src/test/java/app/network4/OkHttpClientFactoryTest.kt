/*
 * Builds the app's main OkHttpClient by hand through OkHttpClientFactory, giving each provider a
 * real or minimal dependency, and checks the headers its interceptors put on an outgoing request.
 * Tokens come from an in-memory TokenStore, and the WAF loader uses an in-memory token storage.
 * Interfaces that the request path does not need are null-returning dynamic proxies. A last
 * interceptor, added through newBuilder, captures the finished request and answers with an empty
 * 200, so nothing goes over the network.
 */
package app.network4

import analytics.events2.EventSink
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calorie.factory.CalorieTrackerFactory
import app.calorie.factory.AwsWafTokenInterceptor
import app.calorie.factory.StorageTokenInterceptor
import app.calorie.factory.TokenApi
import app.calorie.factory.TokenAuthenticator
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.network.mock.MockErrorInterceptor
import app.network.mock.PreferencesNetworkBehavior
import app.network8.ErrorLoggingInterceptor
import app.preferences.PreferenceWriterFactory
import app.system.DeviceManagerModule
import app.system.LocaleManager
import app.system.NoOpCallbacks
import app.waf.InMemoryWafTokenStorage
import app.waf.WafTokenManagerImpl
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import data.source.DataLoader
import debugpanel3.NullableTimestamp
import java.lang.reflect.Proxy
import network.TokenStore
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpClientFactoryTest {

    /**
     * Creates a JDK dynamic proxy for interface T in which every method returns null. This works
     * only for interfaces, and calling a method with a primitive return type would throw when the
     * null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Keeps the tokens in memory, in place of the Keystore-backed TokenStorage that Robolectric cannot open. */
    private class InMemoryTokenStore(private var access: String, private var refresh: String) : TokenStore {
        override fun saveRefreshToken(value: String) { refresh = value }
        override fun getRefreshToken(): String = refresh
        /**
         * After clear, both getters return an empty string rather than null.
         */
        override fun clear() { access = ""; refresh = "" }
        override fun getAccessToken(): String = access
        override fun saveAccessToken(value: String) { access = value }
    }

    /**
     * Generic types are erased, so these Provider casts check only the raw type, and a wrong
     * element type would surface only when a provider's value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRequestThroughTheMainClientCarriesTheStoredTokenUserAgentAndWafMarker() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val contextProvider = InstanceFactory.create(context)
        // The same StateHolderFactory over a fresh NullableTimestamp serves as
        // Provider<TimeProvider> here and as StateHolderFactory in the header interceptor factory.
        val timeProvider = StateHolderFactory.create(Provider { NullableTimestamp() }) as Provider<TimeProvider>
        val localeProvider = Provider { LocaleManager(context) }
        // Uses private SharedPreferences named "test". The single DalnoLorPrefs is shared by the
        // custom header interceptor, the mock error interceptor and its network behavior.
        val prefs = PreferenceWriterFactory(Provider { context.getSharedPreferences("test", 0) }, localeProvider).get() as DalnoLorPrefs
        val events = unused<EventSink>()
        val store = InMemoryTokenStore("stored-access", "stored-refresh")
        // Each get() builds a new WafTokenManagerImpl over empty in-memory storage with a no-op
        // environment callback.
        val waf: Provider<DataLoader> = Provider { WafTokenManagerImpl(context, InMemoryWafTokenStorage(), timeProvider.get()).also { it.environmentProvider = NoOpCallbacks() } }
        val factory = OkHttpClientFactory(
            ResponseCacheFactory(contextProvider, 0) as Provider<Cache>,
            ChuckerInterceptorFactory(contextProvider),
            LoggingInterceptorFactory.InstanceHolder.instance as Provider<HttpLoggingInterceptor>,
            HeaderInterceptorFactory.create(
                localeProvider as Provider<app.locale.formatting.LocaleInfo>,
                timeProvider as StateHolderFactory,
                DeviceManagerModule(context, unused(), unused()),
            ),
            Provider { StorageTokenInterceptor(store) },
            CustomHeaderInterceptorFactory(Provider { prefs }),
            Provider { MockErrorInterceptor(PreferencesNetworkBehavior(prefs)) },
            Provider { ErrorLoggingInterceptor(events, timeProvider.get(), app.network4.MoshiFactory.get()) },
            Provider { TokenAuthenticator(unused<TokenApi>(), store, unused()) },
            CalorieTrackerFactory(waf, Provider { events }, timeProvider) as Provider<AwsWafTokenInterceptor>,
        )
        val sent = mutableListOf<Request>()
        // Answers in place of the server.
        val server = Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        // newBuilder keeps the factory's interceptors and authenticator and appends the capturing
        // interceptor last, so it sees the request with every header added before it.
        val client = factory.get().newBuilder().addInterceptor(server).build()

        // execute runs the chain synchronously on this thread, so sent is filled once it returns.
        client.newCall(Request.Builder().url("http://localhost/v1/items").build()).execute()

        // single() also fails if more than one request went out, for example a second round
        // through the authenticator.
        val request = sent.single()
        // StorageTokenInterceptor reads the access token held in the store and sends it as a
        // Bearer value.
        assertEquals("Bearer stored-access", request.header("Authorization"))
        assertTrue(request.header("User-agent")!!.startsWith("Weightloss/"))
        // The WAF stand-in obtains no token, so the loader's marker goes out in its place.
        assertEquals("aws-waf-sdk-broken", request.header("x-aws-waf-token"))
    }
}
