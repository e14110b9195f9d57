/*
 * Watches every HTTP response and acts only on status codes from 400 to 599. For these it first
 * logs an exception with the request URL, headers and code. If the call came from a Retrofit
 * method marked with MethodMarker, it also reads the body and sends a ServerError event with the
 * method, path, code, body text and filtered headers. It then returns a copy of the response whose
 * body is rebuilt from the bytes it read. Failures inside this logging are caught and logged, and
 * the response is then returned as received.
 */
package app.network8

import analytics.events2.AppEvent
import analytics.events2.AppEventError
import analytics.events2.EventSink
import analytics.events2.describeFailure
import analytics.events2.ServerRequest
import app.annotations.MethodMarker
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.networkcore.ErrorModel
import com.jalvivo.obvibex.networkcore.utils.ServerErrorException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as TypeHelpers
import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation

class ErrorLoggingInterceptor(
    private val appEventsLogger: EventSink,
    private val timeProvider: TimeProvider,
    moshi: Moshi,
) : Interceptor {

    /**
     * Built once and used only to check that an error body parses as ErrorModel.
     */
    private val errorAdapter: JsonAdapter<ErrorModel> = moshi.adapter(ErrorModel::class.java, TypeHelpers.NO_ANNOTATIONS)

    // Header names left out of the logged request headers.
    private val ignoredHeaders = setOf("Authorization")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)
        // Client and server errors both enter, so 404 and 503 are handled while 399 and 600 are
        // passed straight through.
        if (originalResponse.code in 400..599) {
            runCatching {
                ServerErrorException(
                    "request url = ${originalRequest.url}" +
                        " request headers = ${originalRequest.headers}" +
                        " originalResponse = ${originalResponse.code}",
                ).let { Logger2.exception(it) }
                // Only Retrofit calls carry an Invocation tag; for other requests the block ends
                // after the first log and the original response is returned below.
                val invocation = originalRequest.tag(Invocation::class.java) ?: return@runCatching
                val isAnnotationPresent =
                    invocation.method().isAnnotationPresent(MethodMarker::class.java)
                if (isAnnotationPresent) {
                    val responseBody = originalResponse.body
                    // bytes() reads the whole body, and a body can be read only once, so these
                    // saved bytes are the only copy available for the event and for the rebuild
                    // further down.
                    val bodyBytes = responseBody?.bytes()
                    // The raw body text is logged only if it parses as an error model.
                    val errorBody = runCatching {
                        // The parsed model is thrown away. If parsing fails, errorBody is null and
                        // the event message becomes an empty string.
                        bodyBytes?.decodeToString()?.also { errorAdapter.fromJson(it) }
                    }
                        .onFailure { thr -> Logger2.error(thr, "Failed to parse error response") }
                        .getOrNull()
                    val serverRequest = ServerRequest(
                        method = originalRequest.method,
                        endpoint = originalRequest.url.encodedPath,
                    )
                    val event = AppEvent.ServerError(
                        eventName = serverRequest.describeFailure(),
                        error = AppEventError(
                            code = originalResponse.code,
                            message = errorBody.orEmpty(),
                        ),
                        timestampMillis = timeProvider.getCurrentTimeMillis(),
                        request = serverRequest,
                        headers = originalRequest.headers
                            .filterNot { header -> header.first in ignoredHeaders }
                            .toString(),
                    )
                    // Sent before the body is rebuilt; if this call throws, the response goes back
                    // with its body already read.
                    appEventsLogger.log(event)
                    // The body was consumed above, so it is rebuilt from the saved bytes.
                    if (responseBody != null && bodyBytes != null) {
                        return originalResponse.newBuilder()
                            .body(bodyBytes.toResponseBody(responseBody.contentType()))
                            .build()
                    }
                }
            }
                .onFailure { thr -> Logger2.exception(thr) }
        }
        return originalResponse
    }
}
