/*
 * Puts an x-aws-waf-token header on every request and resends once when the server rejects the
 * token. While the loader is ready, the token comes from fetchData, or from refresh when fetchData
 * gives null or blank, and runBlocking blocks the OkHttp thread meanwhile. When the loader is not
 * ready, a disabled marker is sent instead. A null token is logged to the EventSink with the
 * request path and method, and a broken marker is sent in its place.
 */
package app.calorie.factory

import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import data.source.DataLoader
import analytics.events2.AppEvent
import analytics.events2.EventSink
import app.domain.model.TimeProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import kotlin.collections.mapOf

class AwsWafTokenInterceptor(
    val wafTokenManager: DataLoader,
    val appEventsLogger: EventSink,
    val timeProvider: TimeProvider,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = if (wafTokenManager.isReady()) {
            val localToken = runBlocking {
                val retrievedToken = wafTokenManager.fetchData() as String?

                if (retrievedToken.isNullOrBlank()) {
                    Timber.tag("WafTokenInterceptor").d("Got null or empty token from getToken(), trying to refresh...")
                    val newToken = wafTokenManager.refresh() as String?
                    Timber.tag("WafTokenInterceptor").d("Retrieved token: ${if (newToken != null) "[REDACTED]" else "null"}")
                    newToken
                } else {
                    retrievedToken
                }
            }

            // Null only when fetchData gave null or blank and refresh then returned null.
            if (localToken == null) {
                val timedOutRequest = chain.request()
                appEventsLogger.log(
                    AppEvent.ClientEvent(
                        "waf_get_token_timeout",
                        AppEventLogLevel.ERROR,
                        timeProvider.getCurrentTimeMillis(),
                        mapOf(
                            "endpoint" to AppEvent.EventValue.StringValue(timedOutRequest.url.encodedPath),
                            "method" to AppEvent.EventValue.StringValue(timedOutRequest.method),
                        ),
                    ),
                )

                Timber.e("AWS WAF Token is null or empty after refresh.")
            }

            // The header is still added here, with the broken marker when no token was found.
            request.newBuilder()
                .addHeader(
                    "x-aws-waf-token",
                    localToken ?: "aws-waf-sdk-broken",
                )
        } else {
            request.newBuilder()
                .addHeader(
                    "x-aws-waf-token",
                    "aws-waf-sdk-disabled",
                )
        }

        var response = chain.proceed(builder.build())

        // A 403 with x-request-validation set to "failed" is retried once with a refreshed token.
        val header = response.headers["x-request-validation"]?.lowercase()
        // Lowercasing lets any casing of failed match. There is no loop, so a second 403 is
        // returned as is, and no retry is tried while the loader is not ready.
        if (response.code == 403 && header == "failed" && wafTokenManager.isReady()) {
            Timber.tag("WafTokenInterceptor").d("Got 1st WAF 403, initiating token refresh...")

            runBlocking {
                val newToken = wafTokenManager.refresh() as String?
                Timber.tag("WafTokenInterceptor").d("Retrieved token: ${if (newToken != null) "[REDACTED]" else "null"}")

                if (newToken != null) {
                    // Built from the original request rather than the first builder, since
                    // addHeader appends and reusing that builder would send two token headers.
                    val newRequestWithNewToken = request.newBuilder()
                        .addHeader(
                            "x-aws-waf-token",
                            newToken,
                        )
                        .build()

                    // Closing the first response releases its body and connection before the
                    // second call; if refresh gave null, the 403 is returned unchanged.
                    response.close()
                    response = chain.proceed(newRequestWithNewToken)
                    Timber.tag("WafTokenInterceptor").d("Request retried with new token. Response code: ${response.code}")
                }
            }
        }

        Timber.tag("WafTokenInterceptor").d("Returning response, code: ${response.code} $response")

        return response
    }
}
