/*
 * An OkHttp interceptor that forwards each request unchanged down the chain.
 */
package app.network7

import okhttp3.Interceptor
import okhttp3.Response

class PassthroughInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
