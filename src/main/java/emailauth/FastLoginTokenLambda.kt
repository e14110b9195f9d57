/*
 * Runs a one-time-token login through the email auth flow's authenticator while a side coroutine
 * records how long the loader has stayed on screen. The analytics job starts on the caller's scope
 * before authentication begins. It is cancelled as soon as authenticate returns, so only the time
 * thresholds reached during the call get reported.
 */
package emailauth

import auth.Result
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderViewTime
import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import user.request.OneTimeTokenRequest

class FastLoginTokenLambda(
    private val emailAuthFlow: EmailAuthMiddlewareImpl,
    private val token: String,
    private val source: AuthSource
) {

    suspend operator fun invoke(scope: CoroutineScope): Result {
        // Fails fast when the instance has not been initialized yet
        DispatcherSet.instance

        // Reports how long the loader has been shown while the login is running
        val analyticsJob = scope.launch(Dispatchers.Default) {
            delay(3000L)
            emailAuthFlow.authAnalytics.trackLoaderViewTime(
                AuthLoaderViewTime.SECONDS_3,
                source
            )
            // This waits a further 2000 ms, so the second event fires 5 s after launch rather than
            // 7 s.
            delay(2000L)
            emailAuthFlow.authAnalytics.trackLoaderViewTime(
                AuthLoaderViewTime.SECONDS_5,
                source
            )
        }

        val result = emailAuthFlow.authenticator.authenticate(OneTimeTokenRequest(token))
        // For example, a login that takes 4 s leaves only the 3 s event sent before this cancel.
        analyticsJob.cancel()
        return result
    }
}
