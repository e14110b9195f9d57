/*
 * Obtains an OAuth client-credentials access token, saves it in a preferences data store and, when
 * given a failed response, rebuilds that response's request with the new token. OkHttp calls
 * authenticate when a server challenges a request. forceAuth is public so that the interceptor can
 * refresh the token without having a response. Each call blocks its thread for the whole token
 * exchange.
 */
package app.weltenex

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalvivo.obvibex.data.weltenex.model.WeltenexAuthModel
import com.jalvivo.obvibex.data.weltenex.rest.auth.AuthorizationFailed
import format.Base64Encoder
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.network8.withAccessToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import usecase.Result
import kotlin.coroutines.EmptyCoroutineContext

internal class WeltenexAuthenticator(
    private val tokenStorage: TokenReader,
    private val tokenApi: WeltenexAuthApi,
    private val credentialProvider: WeltenexCredentials
) : Authenticator {

    /**
     * Encodes the client credentials and requests a new access token.
     *
     * @see WeltenexAuthApi.requestAccessToken
     */
    override fun authenticate(route: Route?, response: Response): Request? = forceAuth(response)

    /**
     * runBlocking lets OkHttp's synchronous callback call the suspending DataStore edit operations
     * below.
     */
    public fun forceAuth(response: Response?): Request? = runBlocking(EmptyCoroutineContext) {
        val credentials = "WELTENEX_CLIENT_ID:WELTENEX_CLIENT_SECRET"
        // Base64 of the UTF-8 bytes becomes the value that follows "Basic " in the header.
        val encodedCredentials = Base64Encoder.encodeBase64(credentials.toByteArray(Charsets.UTF_8)).toString(Charsets.UTF_8)
        val tokenResponse = tokenApi.requestAccessToken(
            authorization = "Basic %s".format(encodedCredentials),
            grantType = "client_credentials"
        ).execute()

        // A 401 or 422 on a failed request means the credentials were rejected
        val result = when {
            (tokenResponse.body() == null || !tokenResponse.isSuccessful) && tokenResponse.code() in setOf(401, 422) ->
                Result.Failure(AuthorizationFailed)

            else -> tokenResponse.body()?.let { Result.Success<WeltenexAuthModel>(it) }
        }

        // With a null response, the new token is still saved, but no request is rebuilt.
        val url = response?.request?.url
        // A null result, produced by any other status whose body is missing, returns null without
        // touching storage.
        when (result) {
            is Result.Success -> {
                val newAccessToken = result.value.accessToken
                Logger.log("Weltenex get new token request success for $url\n")
                tokenStorage.dataStore.edit { it[stringPreferencesKey("ACCESS_TOKEN_KEY")] = newAccessToken }
                response?.request?.withAccessToken(newAccessToken)
            }

            is Result.Failure -> {
                Logger.log("Weltenex get new token request failed for $url")
                // Clears every key in the store, not only the access token.
                tokenStorage.dataStore.edit { it.clear() }
                null
            }

            else -> null
        }
    }
}
