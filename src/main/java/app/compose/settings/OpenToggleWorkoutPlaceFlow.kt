/*
 * Sends the action that opens the workout place toggle flow to the given dispatcher.
 */
package app.compose.settings

import app.redux.ActionDispatcher
import quavivo.NorteTixAction as ProgramScreenAction

suspend fun openToggleWorkoutPlaceFlow(actionDispatcher: ActionDispatcher) {
    actionDispatcher.dispatch(ProgramScreenAction.OpenToggleWorkoutPlaceFlow)
}
