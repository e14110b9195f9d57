/*
 * Checks that AwsWafTokenInterceptor, run ahead of an interceptor that plays the server, resends a
 * request rejected with 403 and the x-request-validation FAILED header, this time with the token
 * from the loader's refresh. The server interceptor records the x-aws-waf-token header of each
 * request it sees, so the assertions check both the final code and the order of the tokens sent.
 */
package app.calorie.factory

import analytics.events2.EventSink
import app.domain.model.TimeProvider
import data.source.DataLoader
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class AwsWafTokenInterceptorTest {

    /**
     * Returns a JDK dynamic proxy for interface T whose every method returns null; Proxy accepts
     * only interface types, and a method with a primitive return type would throw when called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aFailedWafValidationIsRetriedOnceWithARefreshedToken() {
        val loader = object : DataLoader {
            override suspend fun fetchData(): Any = "stored-token"
            override suspend fun refresh(): Any = "refreshed-token"
            override fun isReady(): Boolean = true
        }
        val sentTokens = mutableListOf<String?>()
        // Answers in place of the server: the first request fails WAF validation, the retry passes.
        val server = Interceptor { chain ->
            sentTokens += chain.request().header("x-aws-waf-token")
            // True only on the first request: the size is 1 just after its token is added and 2 on
            // the retry.
            val failed = sentTokens.size == 1
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(if (failed) 403 else 200)
                .message(if (failed) "Forbidden" else "OK")
                .apply { if (failed) header("x-request-validation", "FAILED") }
                .body("".toResponseBody())
                .build()
        }
        // The WAF interceptor is added first, so it wraps the server interceptor and sees its 403
        // before the call returns.
        val client = OkHttpClient.Builder()
            .addInterceptor(AwsWafTokenInterceptor(loader, unused<EventSink>(), unused<TimeProvider>()))
            .addInterceptor(server)
            .build()

        val response = client.newCall(Request.Builder().url("http://localhost/v1/items").build()).execute()

        assertEquals(200, response.code)
        assertEquals(listOf("stored-token", "refreshed-token"), sentTokens)
    }
}
