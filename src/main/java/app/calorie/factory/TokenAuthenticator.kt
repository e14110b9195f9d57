/*
 * Refreshes OAuth tokens for OkHttp when a request is rejected, then replays that request with the
 * new access token. authenticate runs under a mutex, so concurrent rejections are handled one at a
 * time. The shared authState remembers which expired token the last successful refresh replaced,
 * so other rejected requests still carrying that token reuse the result instead of refreshing
 * again. requestTokenRefresh performs the blocking Retrofit call. handleAuthenticateError clears
 * the stored tokens and logs the user out when the server rejects the refresh. Returning null
 * tells OkHttp to stop retrying and deliver the failed response.
 */
package app.calorie.factory

import com.jalvivo.obvibex.networkcore.token.AuthModel
import com.jalvivo.obvibex.networkcore.token.UserNoLongerAuthorizedException
import usecase.Result
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.network8.extractBearerToken
import app.network8.withAccessToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import session.LogoutDelegate
import network.TokenStore as TokenStorage
import kotlin.coroutines.EmptyCoroutineContext

class TokenAuthenticator(
    private val tokenApi: TokenApi,
    private val tokenStorage: TokenStorage,
    private val logoutDelegate: LogoutDelegate
) : Authenticator {
    /**
     * Read and written only inside refreshMutex, so concurrent authenticate calls see a consistent
     * value.
     */
    private var authState: TokenRefreshState = TokenRefreshState.Initial
    private val refreshMutex: Mutex = Mutex()
    
    override fun authenticate(route: Route?, response: Response): Request? {
        // OkHttp calls authenticate synchronously, so runBlocking bridges to the suspending mutex
        // and blocks the network thread until a decision is made.
        return runBlocking(EmptyCoroutineContext) {
          refreshMutex.withLock {
              // Number of earlier responses in this authentication chain
              val realResponse = response.priorResponse.let { priorResponse ->
                  var counter = 0
                  var nextPriorResponse = priorResponse
                  while (nextPriorResponse != null) {
                      counter++
                      nextPriorResponse = nextPriorResponse.priorResponse
                  }
                  counter
              }
              
              // A first rejection has no prior responses (count 0) and a replay after one refresh
              // has 1, so both proceed; a third rejection in the same chain (count 2) gives up.
              if (realResponse > 1) {
                  Logger.debug("Tokens refresh retries limit exceeded for ${response.request.url}")
                  return@withLock null
              }
              
              // Two requests sent with token A both fail: the first refreshes to B, then the
              // second finds expiredToken == A and is replayed with B without another refresh
              // call.
              val retriedRefreshedTokenRequest =
                  authState is TokenRefreshState.Success &&
                      (authState as TokenRefreshState.Success).expiredToken == response.request.extractBearerToken()
              
              return@withLock if (retriedRefreshedTokenRequest) {
                  Logger.debug("Tokens refresh not needed, we have new access token for ${response.request.url}")
                  
                  (authState as? TokenRefreshState.Success)
                      ?.refreshedToken
                      .orEmpty()
                      .let(response.request::withAccessToken)
              } else {
                  val token = tokenStorage.getRefreshToken()
                  
                  if (token.isEmpty()) {
                      Logger.debug("Refresh token is empty for ${response.request.url}")
                      
                      return@withLock null
                  }
                  
                  Logger.debug("Start authenticate for ${response.request.url}")
                  
                  when (val authResult = requestTokenRefresh()) {
                      is Result.Success -> {
                          
                          Logger.debug("Refresh token request success for ${response.request.url}")
                          
                          tokenStorage.setAccessToken(authResult.value.accessToken)
                          tokenStorage.setRefreshToken(authResult.value.refreshToken)
                          
                          // Keyed by the token on the rejected request rather than the stored one,
                          // so the check above matches other requests still sending that old
                          // token.
                          authState =
                              TokenRefreshState.Success(
                                  response.request.extractBearerToken(),
                                  authResult.value.accessToken
                              )
                          
                          response.request.withAccessToken(authResult.value.accessToken)
                      }
                      is Result.Failure -> {
                          Logger.debug("Refresh token request failed for ${response.request.url}")
                          response.request.handleAuthenticateError(authResult.error)
                      }
                      // A failure with a code other than 401 or 422 yields no result, so the
                      // request is abandoned while the stored tokens are kept and no logout
                      // happens.
                      null -> null
                  }
              }
          }
        }
    }
    
    private suspend fun Request.handleAuthenticateError(throwable: Throwable): Request? {
        tokenStorage.clearTokens()
        logoutDelegate.logout(throwable)
        Logger.error(throwable, "Tokens refresh failed")
        // The reuse check matches only Success, so after a Failed state the next rejection goes
        // down the refresh path again.
        authState = TokenRefreshState.Failed(extractBearerToken())
        
        return null
    }
    
    private fun requestTokenRefresh(): Result<AuthModel>? {
        var result: Result<AuthModel>? = null
        val encryptedRefreshToken = tokenStorage.getRefreshToken()
        
        val call = tokenApi.refreshToken(encryptedRefreshToken)
        val response = call.execute()
        
        val body = response.body()
        
        if (body == null || !response.isSuccessful) {
            if (response.code() in setOf(401, 422)) {
                result = Result.Failure(UserNoLongerAuthorizedException.instance)
            }
        }
        body?.let { result = Result.Success(it) }
        
        return result
    }
}
