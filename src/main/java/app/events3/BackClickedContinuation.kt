package app.events3

import app.flow.ActionFlow

/**
 * Suspends until the back action completes; call from a coroutine.
 */
internal suspend fun BackClickedContinuation(backClicked: ActionFlow<suspend () -> Unit>) {
    backClicked.action()
}
