/*
 * Suspends while the back-click action held by the given ActionFlow runs.
 */
package app.events3

import actions.ActionFlow

internal suspend fun BackClickedContinuation(backClicked: ActionFlow<suspend () -> Unit>) {
    backClicked.action()
}
