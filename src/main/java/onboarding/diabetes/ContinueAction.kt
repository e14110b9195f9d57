/*
 * Dispatches BackClickedAction when invoked, with no input.
 */
package onboarding.diabetes

import app.redux.ActionDispatcher
import app.onboarding.BackClickedAction

class ContinueAction(
    private val actionDispatcher: ActionDispatcher
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The same object is dispatched on every call.
        actionDispatcher.dispatch(BackClickedAction)
    }
}
