/*
 * Simulates network trouble inside OkHttp. Each request is first delayed by a configured amount,
 * then either answered with a synthetic error response or passed on to the real chain.
 */
package app.network.mock

import android.os.SystemClock
import app.network.behavior.NetworkBehaviorSource
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockErrorInterceptor(
    private val networkBehavior: NetworkBehaviorSource,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The delay comes first, so both faked errors and real calls are slowed. SystemClock.sleep
        // blocks the calling OkHttp thread, and zero or negative values skip the sleep.
        val delayInMs = networkBehavior.delay()
        if (delayInMs > 0L) {
            SystemClock.sleep(delayInMs)
        }
        return when {
            // A failing request never reaches the network. The fake response carries the
            // configured status code and a plain-text body.
            networkBehavior.shouldFail() -> Response.Builder()
                .code(networkBehavior.errorCode())
                .message("MockError")
                .protocol(Protocol.HTTP_1_1)
                .request(chain.request())
                .body(
                    "MockError".toResponseBody("text/plain".toMediaTypeOrNull())
                )
                .build()
            else -> chain.proceed(chain.request())
        }
    }

}
