package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Launches in scope with Dispatchers.a added to the coroutine context.
 */
internal fun WelcomeLaunchSuspend(scope: CoroutineScope, state: WelcomeViewState) {
    scope.launch(Dispatchers.a) {
        AuthLoaderStatusClickSuspend(state)
    }
}
