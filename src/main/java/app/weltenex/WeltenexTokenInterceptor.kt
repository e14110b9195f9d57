/*
 * Adds the stored access token to each outgoing request, fetching a token first when the store is
 * empty. It starts a token refresh when the server answers 401 or 403.
 */
package app.weltenex

import kotlinx.coroutines.runBlocking
import app.network8.withAccessToken
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

internal class WeltenexTokenInterceptor(
    private val tokenStorage: TokenReader,
    private val weltenexAuthenticator: WeltenexAuthenticator
) : Interceptor {

    /**
     * Override to add the current token to the intercepted requests or renew the token when the request is rejected.
     *
     * @see WeltenexAuthenticator
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(EmptyCoroutineContext) {
        val currentTokenValue = tokenStorage.readAccessToken()
        // An empty stored token triggers a blocking fetch, and a second read then picks up what
        // forceAuth saved.
        val accessToken = if (currentTokenValue.isEmpty()) {
            weltenexAuthenticator.forceAuth(response = null)
            tokenStorage.readAccessToken()
        } else {
            currentTokenValue
        }
        val request = if (accessToken.isNotEmpty()) chain.request().withAccessToken(accessToken) else chain.request()
        val response = chain.proceed(request)
        when {
            // The rejected response is still returned unchanged; only later requests carry the
            // refreshed token.
            response.code in RETRY_CODES -> weltenexAuthenticator.forceAuth(null)
        }
        response
    }

    internal companion object {

        val RETRY_CODES = listOf<Int>(401, 403)
    }
}
