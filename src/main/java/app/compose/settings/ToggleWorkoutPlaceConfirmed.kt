/*
 * Sends the confirmed workout place toggle to the dispatcher, passing the keepProgress flag
 * unchanged in the action.
 */
package app.compose.settings

import app.redux.ActionDispatcher
import quavivo.NorteTixAction as ProgramScreenAction

suspend fun toggleWorkoutPlaceConfirmed(
    actionDispatcher: ActionDispatcher,
    keepProgress: Boolean
) {
    actionDispatcher.dispatch(
        ProgramScreenAction.ToggleWorkoutPlaceConfirmed(keepProgress = keepProgress)
    )
}
