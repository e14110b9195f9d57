/*
 * Handles an explicit reschedule request by handing the reminders, data, permissions and remote
 * config slices of GlobalState to rescheduleReminders; the action is not read and another state
 * type makes the cast throw.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RescheduleRemindersHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.rescheduleReminders(
            globalState.remindersState,
            globalState.dalnoLorState.dataState,
            globalState.permissionsState,
            globalState.remoteConfigState,
        )
    }
}
