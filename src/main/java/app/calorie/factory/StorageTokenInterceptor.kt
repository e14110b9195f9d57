/*
 * Sets the access token from the token store on each request through withAccessToken; an empty
 * stored token sends the original request unchanged.
 */
package app.calorie.factory

import network.TokenStore as TokenStorage
import okhttp3.Interceptor
import okhttp3.Response
import app.network8.withAccessToken
import java.io.IOException

class StorageTokenInterceptor(
    val storage: TokenStorage,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = storage
            .token
            .ifEmpty { null }
            ?.let { chain.request().withAccessToken(it) }
            ?: chain.request()

        return chain.proceed(newRequest)
    }
}
