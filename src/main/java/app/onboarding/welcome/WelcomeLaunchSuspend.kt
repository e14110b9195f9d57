package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ng2.b1_2

/**
 * Launches in scope with b1_2.a added to the coroutine context.
 */
internal fun WelcomeLaunchSuspend(scope: CoroutineScope, state: WelcomeViewState) {
    scope.launch(b1_2.a) {
        AuthLoaderStatusClickSuspend(state)
    }
}
