/*
 * Sends the select intensity action, which takes no arguments, to the given dispatcher.
 */
package app.compose.settings

import app.redux.ActionDispatcher
import quavivo.NorteTixAction as ProgramScreenAction

suspend fun selectIntensity(actionDispatcher: ActionDispatcher) {
    actionDispatcher.dispatch(
        ProgramScreenAction.SelectIntensity
    )
}
