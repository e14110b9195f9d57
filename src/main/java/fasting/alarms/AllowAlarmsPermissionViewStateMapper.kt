/*
 * Maps global state to the permission screen's view state. The allow action dispatches
 * FastingAction.OpenAllowAlarmsSettings and the back action dispatches
 * FastingAction.BackPressedOnAllowAlarmsScreen.
 */
package fasting.alarms

import actions.ActionFlow
import app.activity.FastingAction
import app.redux.ActionDispatcher
import app.chat.factory.GlobalState

class AllowAlarmsPermissionViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * globalState is never read here, so every call returns the same two dispatching actions
     * whatever the state is.
     */
    fun mapToViewState(globalState: GlobalState): AllowAlarmsPermissionViewState =
        AllowAlarmsPermissionViewState(
            onAllowClick = ActionFlow(null) {
                actionDispatcher.dispatch(FastingAction.OpenAllowAlarmsSettings)
            },
            onBackClick = ActionFlow(null) {
                actionDispatcher.dispatch(FastingAction.BackPressedOnAllowAlarmsScreen)
            },
        )
}
