/*
 * Sends the cancel action for the equipment toggle flow to the given dispatcher.
 */
package app.compose.settings

import app.redux.ActionDispatcher
import quavivo.NorteTixAction as ProgramScreenAction

suspend fun cancelToggleEquipment(actionDispatcher: ActionDispatcher) {
    actionDispatcher.dispatch(ProgramScreenAction.CancelToggleEquipment)
}
